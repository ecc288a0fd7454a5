/*
 * Holds one lottery's settings: audit fields, organization ids and names as plain strings, a start
 * and end time with a forever flag, a point value and rule text.
 */
package com.obtetec.alateacher.data.bean

data class ChairmanLotteryInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    //抽奖的标题
    val title: String,
    val orgIds: String,
    val orgNames: String,
    val forever: Boolean,
    val startTime: String,
    //抽奖结束时间
    val endTime: String,
    val point: Int,

    val activeRule: String,
    //奖品解释
    val prizeExplain: String

)
