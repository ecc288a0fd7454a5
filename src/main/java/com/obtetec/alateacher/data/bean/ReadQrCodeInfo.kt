/*
 * Wraps an optional QrCodeInfo, which stays null until QrCode is assigned.
 */
package com.obtetec.alateacher.data.bean

class ReadQrCodeInfo{
    var QrCode : QrCodeInfo? = null
}
