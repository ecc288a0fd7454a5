/*
 * Paged request for one user; callers must pass pageIndex, while pageSize defaults to 20.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CommentHistoryListReqDto(
    val pageSize: Int = 20,
    val userId: String,
    val pageIndex: Int
)
