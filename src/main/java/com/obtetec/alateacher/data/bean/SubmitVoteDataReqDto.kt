package com.obtetec.alateacher.data.bean

/*
 * 提交投票请求。
 */
data class SubmitVoteDataReqDto(
    val voteId: String, // 投票id
    val deleted: Int = 0, // 默认0
    val voteOptionIds: List<String>, // 投票内容id列表
    val voteOptionNames: List<String>, // 投票内容名称列表
    val userId: String, // 用户id
    val userName: String // 用户昵称
)
