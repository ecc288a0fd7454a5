/*
 * Paged query defaults: page 1 of 20, type 1, deleted and disable 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class BannerListDto(
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val disable: Int = 0,
    val pageSize: Int = 20,
    val type: Int = 1,
)
