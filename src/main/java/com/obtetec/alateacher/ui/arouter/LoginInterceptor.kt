/*
 * Gates ARouter navigation by login state: signed-in users pass every route, while guests pass
 * only the listed paths and some web pages. Each branch calls exactly one of onContinue or
 * onInterrupt, which the interceptor chain waits on.
 */
package com.obtetec.alateacher.ui.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.obtetec.alateacher.Config
import com.obtetec.alateacher.data.repository.UserRepo

@Interceptor(priority = 10)
class LoginInterceptor : IInterceptor {

    override fun init(context: Context) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val targetPath = postcard.path
        if (UserRepo.isGuest()) {
            // Login stays in this list because refused routes are redirected there, and blocking
            // it would lock guests out.
            when (targetPath) {
                // 以下是游客模式可以访问的Activity
                "/app/user/login",
                "/app/user/register",
                "/app/user/register/inReview",
                "/app/agreementAndPolicy",
                "/app/teacher/support",
                "/app/communication/list",
                "/app/insurance/list",
                "/app/lottery",
                "/app/aboutUs",
                "/app/mine" -> {
                    callback.onContinue(postcard)
                }
                "/app/webview" -> {
                    // Guests cannot open a web url that starts with the financial service path,
                    // contains the fixed host string or ends in "#/activity". A missing url fails
                    // all three tests, so the page opens.
                    if (postcard.extras.getString("url")?.startsWith(Config.UrlConstant.FINANCIAL_SERVICE_PATH) == true
                        || postcard.extras.getString("url")?.contains("jinshuju.net") == true
                        || postcard.extras.getString("url")?.endsWith("#/activity") == true) {
                        callback.onInterrupt(null)
                    } else {
                        callback.onContinue(postcard)
                    }
                }
                else -> {
                    // Unlisted guest routes are refused with no exception attached.
                    callback.onInterrupt(null)
                }
            }
        } else {
            callback.onContinue(postcard)
        }
    }

}
