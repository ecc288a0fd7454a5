/*
 * Parameters for a collection list query; by default they ask for page 1, with pageSize sent as
 * the string "1000".
 */
package com.obtetec.alateacher.data.bean.requestdto

data class MyCollectListReqDto(
    val pageIndex: Int=1,
    val pageSize: String="1000",
    val secondIconId: Int,
    val userId: String
)
