package com.obtetec.alateacher.data.bean.requestdto

/**
 * description : 创建评论请求dto
 */
data class CreateCommentDto(
    val opinion: String,
    val type: Int,
    val userId: String,
)
