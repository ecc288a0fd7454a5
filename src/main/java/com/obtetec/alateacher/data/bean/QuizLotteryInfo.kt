/*
 * Holds a record that links a quiz to a lottery by their ids, together with a type code and
 * creation and modification fields.
 */
package com.obtetec.alateacher.data.bean

data class QuizLotteryInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val quizId: Int,
    val lotteryId: Int,
    val type: Int
)
