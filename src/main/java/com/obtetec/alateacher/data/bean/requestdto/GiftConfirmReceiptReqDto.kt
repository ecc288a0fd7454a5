/*
 * Sends three required integers together: planId, the record id and a state value.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class GiftConfirmReceiptReqDto(
    val planId: Int,
    val id: Int,
    val state: Int
)
