/*
 * Immutable record that links a user and a supplier to one lottery and one prize, with audit
 * fields and a hitPrize flag; it holds no logic.
 */
package com.obtetec.alateacher.data.bean

/**
 * Mobile, address, tracking and key fields are Any?, so readers must null-check and cast them.
 */
data class LotteryPrizeX(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val userId: Int,
    val userName: String,
    val supplierId: Int,
    val supplierMobile: Long,
    val lotteryId: Int,
    val lotteryTitle: String,
    val prizeId: Int,
    val prizeName: String,
    val userMobile: Any?,
    val userAddress: Any?,
    val sendPackageNumber: Any?,
    val logisticsName: Any?,
    val status: Int,
    val type: Int,
    val hitPrize: Boolean,
    val prizeKey: Any?,
    val prizeType: Int
)
