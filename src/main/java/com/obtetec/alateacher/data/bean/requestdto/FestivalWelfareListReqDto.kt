/*
 * Paged welfare-list request; pageIndex has no default, pageSize defaults to 20 and state to 3.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class FestivalWelfareListReqDto(
    val deleted: Int = 0,
    val pageIndex: Int,
    val pageSize: Int = 20,
    val userId: String,
    val orgId: String,
    val state: Int = 3
)
