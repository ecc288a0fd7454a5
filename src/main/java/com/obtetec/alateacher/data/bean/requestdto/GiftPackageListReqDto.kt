/*
 * Paged request for one planId given as a string; it sends deleted as 0 and enable as 1, and asks
 * for up to 200 rows.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class GiftPackageListReqDto(
    val deleted: Int = 0,
    val enable: Int = 1,
    val pageIndex: Int = 1,
    val pageSize: Int = 200,
    val planId: String
)
