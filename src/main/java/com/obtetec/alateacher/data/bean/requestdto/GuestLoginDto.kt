package com.obtetec.alateacher.data.bean.requestdto

/**
 * Description: 游客模式登录
 */
data class GuestLoginDto(
    val type: Int
)
