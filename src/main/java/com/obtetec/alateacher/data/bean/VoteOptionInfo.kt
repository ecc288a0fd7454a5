package com.obtetec.alateacher.data.bean

/**
 * 投票选项类
 */
data class VoteOptionInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: String,
    val voteId: Int,
    val optionName: String,
    val optionPic: String?,
    var checked:Boolean=false

)
