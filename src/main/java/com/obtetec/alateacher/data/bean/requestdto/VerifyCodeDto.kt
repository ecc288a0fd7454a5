/*
 * Request body pairing a phone number with a code string.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class VerifyCodeDto(val phone: String, val code: String)
