/*
 * Paged vote-list request; defaults ask for page 1 with 20 items and an empty title filter.
 */
package com.obtetec.alateacher.data.bean.requestdto

/**
 * userId has no default, so every caller must pass it, even if only null.
 */
data class VoteReqDto(val deleted: Int = 0, val title: String ="",val pageIndex: Int=1,val disable: Int=0,val pageSize: Int =20, val userId: String?)
