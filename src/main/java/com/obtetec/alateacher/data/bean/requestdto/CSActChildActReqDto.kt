/*
 * Paged request keyed by offlineActivityId, defaulting to page 1, 1000 rows per page and deleted
 * 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CSActChildActReqDto(
    val deleted: Int = 0,       //固定为0
    val pageIndex: Int = 1,     //当前页
    val pageSize: Int = 1000,   //每页显示条数
    val offlineActivityId: String
)
