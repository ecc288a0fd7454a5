/*
 * Login actions, each carrying the phone number; checking a code also carries the code.
 */
package com.obtetec.alateacher.ui.login

sealed class LoginIntent {
    data class SendVerifyCodeIntent(val phoneNum: String) : LoginIntent()
    data class LoggingIn(val phoneNum: String) : LoginIntent()
    data class CheckVerifyCodeIntent(val phoneNum: String, val code: String) : LoginIntent()
}
