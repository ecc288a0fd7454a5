/*
 * Holds one user's evaluation of an offline activity, with two satisfaction scores and free text;
 * the creator and modifier fields are untyped and nullable.
 */
package com.obtetec.alateacher.data.bean

data class CSActEvaluationInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val offlineActivityId: Int,
    val userId: Int,
    val activitySatisfaction: Int,
    val serviceSatisfaction: Int,
    val evaluate: String
)
