/*
 * Holds one prize-draw log record: audit fields, supplier and user ids, the prize's name,
 * description, count and type, whether it was hit, and an untyped nullable prizeKey. Only prizeUrl
 * is var, so it can be reassigned after construction.
 */
package com.obtetec.alateacher.data.bean

data class LotteryPrizeChairmanLogInfo(
        val deleted: Boolean,
        val createTime: String,
        val createUserId: Int,
        val createUserName: String,
        val modifyTime: String,
        val modifyUserId: Int,
        val modifyUserName: String,
        val id: Int,
        val supplierId: Int,
        val supplierMobile: Long,
        val sllId: Int,
        val userId: Int,
        val sllPrizeId: Int,
        val prizeName: String,
        val prizeDescribe: String,
        val prizeNum: Int,
        val hitPrize: Boolean,
        val prizeKey: Any?,
        val prizeType: Int,
        var prizeUrl: String?
)
