/*
 * Open paging base: subclasses inherit deleted 0, page size 20, page index 1.
 */
package com.obtetec.alateacher.data.bean.requestdto

open class BaseListReqDto(
    val deleted: Int = 0,
    val pageSize: Int = 20,
    val pageIndex: Int = 1,
)
