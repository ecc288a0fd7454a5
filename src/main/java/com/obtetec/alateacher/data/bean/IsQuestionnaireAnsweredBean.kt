package com.obtetec.alateacher.data.bean

/**
 * 问卷-是否答题过
 */
data class IsQuestionnaireAnsweredBean(
    val deleted: Any?,
    val createTime: Any?,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: Any?,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val questionnaireId: Int,
    val questionId: Int,
    val userId: Int,
    val userName: String,
    val orgId: Int,
    val orgName: String,
    val option: String,
    val content: String,
    val disabled: Any?
)
