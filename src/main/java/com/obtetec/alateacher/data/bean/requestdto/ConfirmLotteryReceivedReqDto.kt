package com.obtetec.alateacher.data.bean.requestdto

/**
 * description : 确认收货请求dto
 */
data class ConfirmLotteryReceivedReqDto(
    val id: String,
    val type: Int,
    val status: String = "4",

)
