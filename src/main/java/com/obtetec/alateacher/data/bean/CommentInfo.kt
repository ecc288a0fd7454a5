/*
 * Immutable record of one user's opinion, with its organization, type and audit fields.
 */
package com.obtetec.alateacher.data.bean

data class CommentInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val orgId: Int,
    val type: Int,
    val orgName: String,
    val userId: Int,
    val userName: String,
    val mobile: Long,
    val opinion: String
)
