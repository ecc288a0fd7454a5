/*
 * Paged request keyed by iconId; only pageIndex and iconId must be passed, the rest default.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class SecondIconReqDto(
    val deleted: Int = 0,
    val pageIndex: Int,
    val disable: Int = 0,
    val iconId: Int,
    val pageSize: Int = 20
)
