/*
 * Paged category request: planId is required, categoryId and parentId may be null, and by default
 * it asks for page 1 with 1000 rows.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class GiftCategoryListReqDto(
    val categoryId: Int?,
    val deleted: Boolean = false,
    val pageIndex: Int = 1,
    val pageSize: Int = 1000,
    val parentId: Int?,
    val planId: Int
)
