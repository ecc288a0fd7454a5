/*
 * Paged activity query by icon ids, defaulting to page 1 with 20 rows.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class ActivityReqDto(
    val pageSize: Int = 20,
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val secondIconId: String,
    val disable: Int = 0,
    val iconId: Int
)
