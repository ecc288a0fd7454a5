/*
 * Paged request keyed by a required offlineActivityId; by default it asks for page 1 with 1000
 * entries.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class GetCSActRemarkListReqDto(
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val pageSize: Int = 1000,
    val offlineActivityId: String
)
