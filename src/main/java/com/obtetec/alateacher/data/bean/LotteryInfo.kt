/*
 * Immutable lottery record with audit fields, a picture URL, title, rule text and prize and
 * monthly lottery counts; no field has a default, so every value must be supplied.
 */
package com.obtetec.alateacher.data.bean

data class LotteryInfo(
        val deleted: Boolean,
        val createTime: String,
        val createUserId: Int,
        val createUserName: String,
        val modifyTime: String,
        val modifyUserId: Int,
        val modifyUserName: String,
        val id: Int,
        val picUrl: String,
        val prizeNum: Int,
        val monthLotteryNum: Int,
        val title: String,
        val activeRule: String

        )
