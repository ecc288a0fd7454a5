/*
 * Login request carrying a mobile number and an integer type, extending BaseDto.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UserLoginDto(val mobile: String, val type:Int): BaseDto()
