/*
 * Redirects a refused navigation to the login screen and carries the original target so login can
 * resume it. Found, lost and arrival events are ignored.
 */
package com.obtetec.alateacher.ui.arouter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

class LoginNavigationCallback: NavigationCallback {

    override fun onFound(postcard: Postcard) {

    }

    override fun onLost(postcard: Postcard) {

    }

    override fun onArrival(postcard: Postcard) {
    }

    override fun onInterrupt(postcard: Postcard) {
        val targetPath = postcard.path
        val extras = postcard.extras
        // Writes into the refused postcard's own extras bundle, so login gets every original
        // argument plus "targetPath".
        extras.putString("targetPath", targetPath)
        ARouter.getInstance().build("/app/user/login").with(extras).navigation()
    }
}
