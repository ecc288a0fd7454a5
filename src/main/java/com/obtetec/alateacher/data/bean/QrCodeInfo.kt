/*
 * Immutable value holding a URL, model and parameter format alongside a CurTime parameter.
 */
package com.obtetec.alateacher.data.bean

data class QrCodeInfo(
    val url: String,
    val model: String,
    val paramFormat: String,
    val param: CurTime
)
