/*
 * Mutable paged query: pageSize 20, enable true and deleted false are fixed, while callers fill in
 * the nullable pageIndex, categoryId, commodityName and planId.
 */
package com.obtetec.alateacher.data.bean.requestdto

class GiftByCategoryGiftListReqDto {
    val pageSize = 20
    val enable = true
    var pageIndex: Int? = null
    var categoryId: Int? = null
    var commodityName: String? = null
    val deleted: Boolean = false
    var planId: Int? = null
}
