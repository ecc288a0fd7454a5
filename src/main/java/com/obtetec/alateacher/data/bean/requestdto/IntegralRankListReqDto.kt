/*
 * Paged rank-list request; pageSize defaults to 20, deleted to false.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class IntegralRankListReqDto(
    val deleted: Boolean = false,
    val userId: String,
    val pageIndex: Int,
    val pageSize: Int = 20,
    val sortType: Int
)
