/*
 * Parameters for a prize log query keyed by sllId and userId, defaulting to page 1, pageSize 10000
 * and deleted 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class PrizeChairmanLogListReqDto(
    val sllId: String,
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val pageSize: Int = 10000,
    val userId: String
)
