/*
 * Paged request for one vote's options; defaults ask for page 1 with up to 1000 items, deleted and
 * disable set to 0.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class VoteOptionListReqDto(val voteId: String,val deleted: Int = 0,val pageIndex: Int = 1,val disable: Int = 0, val pageSize: Int = 1000)
