/*
 * Holds one lottery prize entry as an immutable data class, with creation and modification
 * records, prize text and URL, a string probability, limits, counts and sort order.
 */
package com.obtetec.alateacher.data.bean

data class UnionLotteryItemInfo(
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
    val prizeNum: Int,
    val maxAwardNum: Int,
    val sort: Int,
){
    companion object {
        /**
         * Sets deleted to false, every Int field to -1 and every String to empty; the arguments
         * are positional, so adding or reordering a constructor field means updating this call.
         */
        fun genComeOnItem(): UnionLotteryItemInfo {
            return UnionLotteryItemInfo(
                false, "", -1, "", "", -1, "", -1, -1, -1,
                "", "", "", "", "", -1, -1, -1, -1, -1)
        }
    }
}
