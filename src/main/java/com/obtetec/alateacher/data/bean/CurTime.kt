package com.obtetec.alateacher.data.bean

/**
 * The param of a book QR code: a hash of the current time, so each code differs.
 */
data class CurTime(
    val curTime: String
)
