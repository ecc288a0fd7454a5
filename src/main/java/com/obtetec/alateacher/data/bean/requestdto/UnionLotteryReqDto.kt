/*
 * Paged query parameters for a user and org; pageSize defaults to 20.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UnionLotteryReqDto(
    val deleted: Int = 0,
    val pageIndex: Int,
    val pageSize: Int = 20,
    val userId: String,
    val orgId: String
)
