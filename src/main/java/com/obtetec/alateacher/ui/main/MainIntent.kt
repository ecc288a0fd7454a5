/*
 * Sealed set of parameterless main-screen requests: load general data or load organization info.
 */
package com.obtetec.alateacher.ui.main

sealed class MainIntent {
    // 加载请求
    object LoadDataIntent : MainIntent()

    object LoadOrgInfoIntent : MainIntent()
}
