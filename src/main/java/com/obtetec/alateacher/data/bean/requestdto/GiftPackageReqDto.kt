/*
 * Request for one id given as a string; by default it asks for page 1 with 10 entries.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class GiftPackageReqDto(
    val deleted: Int = 0,
    val id: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 10
)
