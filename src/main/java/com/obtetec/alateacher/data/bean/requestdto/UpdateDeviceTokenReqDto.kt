/*
 * Three required strings binding a deviceToken and deviceType to a userId.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UpdateDeviceTokenReqDto(
    val deviceToken: String,
    val deviceType: String,
    val userId: String
)
