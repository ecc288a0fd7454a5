/*
 * Holds one lottery prize record with audit fields, probability text, award limits and sort order,
 * where only hitPrize and prizeNum are mutable and nullable.
 */
package com.obtetec.alateacher.data.bean

/**
 * The generated equals and hashCode include hitPrize and prizeNum, so setting either one changes
 * equality and the hash.
 */
data class LotteryPrizeInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val sllId: Int,
    val prizeId: Int,
    val prizeName: String,
    val prizeDescribe: String,
    val prizeExplain: String,
    val prizeUrl: String,
    val probability: String,
    val lowerLimit: Int,
    val upperLimit: Int,
    val maxAwardNum: Int,
    val minAwardNum: Int,
    val sort: Int,
    var hitPrize: Boolean?,
    var prizeNum: Int?,
)
