/*
 * States of the login flow, covering logging in, sending a verification code and checking it.
 */
package com.obtetec.alateacher.ui.login

enum class LoginStatus() {
    Ready,
    LoggingIn,
    LoginSuccess,
    LoginFailure,

    SendingVerifyCode,
    /**
     * 验证码发送成功
     */
    VerifyCodeSendSuccess,
    VerifyCodeSendFailed,

    CheckVerifyCodeSuccess,
    CheckVerifyCodeFailed
}
