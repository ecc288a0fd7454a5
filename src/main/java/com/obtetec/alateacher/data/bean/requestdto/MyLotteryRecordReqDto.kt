/*
 * Parameters for a lottery record query; by default they page by 20, with hitPrize 1 and deleted
 * 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class MyLotteryRecordReqDto(
    val pageIndex: Int,
    val userId: String,
    val hitPrize: Int = 1,
    val type: Int,
    val deleted: Int = 0,
    val pageSize: Int = 20
)
