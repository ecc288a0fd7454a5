/*
 * Holds one prize entry of a lottery: audit fields, the lottery and prize ids, name, url,
 * probability kept as text, lower and upper limits, count and sort order. The companion builds a
 * filler entry for a "thanks for participating" result.
 */
package com.obtetec.alateacher.data.bean

data class LotteryPrize(
        val deleted: Boolean,
        val createTime: String,
        val createUserId: Int,
        val createUserName: String,
        val modifyTime: String,
        val modifyUserId: Int,
        val modifyUserName: String,
        val id: Int,
        val lotteryId: Int,
        val prizeId: Int,
        val prizeName: String,
        val prizeType: String?,
        val url: String,
        val probability: String,
        val lowerLimit: Int,
        val upperLimit: Int,
        val prizeNum: Int,
        val sort: Int

) {

    companion object {
        /**
         * 生成谢谢参与的假数据
         */
        fun genComeOnPrize(): LotteryPrize {
            // Every Int is -1 and every String is empty. prizeType is an empty string rather than
            // null.
            return LotteryPrize(false, "", -1, "", "", -1, "",
                    -1, -1, -1, "", "", "", "", -1, -1, -1, -1)
        }
    }


}
