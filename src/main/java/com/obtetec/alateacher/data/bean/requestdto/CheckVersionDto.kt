/*
 * Holds the app version number and device type, both as integers.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CheckVersionDto(
    val appVersion: Int,
    val deviceType: Int,
)
