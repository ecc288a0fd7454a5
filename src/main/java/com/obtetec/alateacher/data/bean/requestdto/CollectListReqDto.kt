/*
 * Paged request for one user, activity and second icon, defaulting to page 1 with 1000 items.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CollectListReqDto(
    val pageIndex: Int = 1,
    val deleted: Int = 0,
    val pageSize: Int = 1000,
    val activityId: Int,
    val secondIconId: Int,
    val userId: String,
)
