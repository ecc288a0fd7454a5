/*
 * Copies routing arguments from a LoginActivity's launching intent into its fields.
 * loginNavigationType is replaced by the parcelable extra and becomes null if that extra is
 * absent. targetPath keeps its current value when the key or the whole bundle is missing.
 */
package com.obtetec.alateacher.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as LoginActivity
        target.loginNavigationType = target.intent.getParcelableExtra(LoginActivity.BUNDLE_KEY_NAVIGATION_TYPE)
        val extras = target.intent.extras
        target.targetPath = if (null == extras) target.targetPath else extras.getString(
            "targetPath",
            target.targetPath
        )
    }
}
