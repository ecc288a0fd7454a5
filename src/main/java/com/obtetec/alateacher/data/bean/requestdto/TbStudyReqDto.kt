/*
 * Only type is required; paging defaults to page 1 with 20 per page.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class TbStudyReqDto(
	val status: Int = 1,
	val deleted: Int = 0,
	val pageIndex: Int = 1,
	val pageSize: Int = 20,
	val type: Int
)
