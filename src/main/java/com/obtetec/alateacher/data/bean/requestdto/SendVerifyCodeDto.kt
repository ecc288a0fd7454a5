/*
 * Single-field request body wrapping a phone number as a non-null String.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class SendVerifyCodeDto(val phone:String)
