/*
 * Immutable login screen state: a status plus an optional token and error details, each null by
 * default.
 */
package com.obtetec.alateacher.ui.login

import com.obtetec.alateacher.data.bean.Token

data class LoginUiState(
    val status: LoginStatus = LoginStatus.Ready,
    val token: Token? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
