/*
 * Hosts the registration flow. It reads the phone number, the after-refuse flag and an optional
 * user from the launching intent. It then places the first step fragment into fl_container.
 */
package com.obtetec.alateacher.ui.register

import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>(ActivityRegisterBinding::inflate) {

    companion object {
        const val BK_PHONE = "bk_phone"
        const val KEY_AFTER_REFUSE = "key_after_refuse"
        const val KEY_USER = "key_user"
    }

    /**
     * The phone extra is required; the first access, in onCreate, throws if it is missing.
     */
    private val phoneNum: String by lazy { intent.getStringExtra(BK_PHONE)!! }
    /**
     * Defaults to false when the extra is absent.
     */
    private val isAfterRefuse: Boolean by lazy { intent.getBooleanExtra(KEY_AFTER_REFUSE, false) }
    /**
     * Null when the intent carries no user.
     */
    private val loginUser: User? by lazy { intent.getParcelableExtra<User?>(KEY_USER) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.register)
        showActionBarHome()
        replaceFragment(
            RegisterStepOneFragment.newInstance(phoneNum, isAfterRefuse, loginUser),
            R.id.fl_container
        )
    }

}
