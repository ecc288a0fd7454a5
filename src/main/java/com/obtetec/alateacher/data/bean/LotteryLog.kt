/*
 * Holds a single lottery draw entry as an immutable value: audit fields, the drawing user and
 * supplier, the lottery and prize, and the delivery details.
 */
package com.obtetec.alateacher.data.bean

/**
 * Only mobile, userMobile, userAddress, sendPackageNumber, logisticsName and prizeKey accept null;
 * every other field must have a value. Equality and copy() cover all fields.
 */
data class LotteryLog(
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
    val mobile: String?,
    val supplierId: Int,
    val supplierMobile: Long,
    val lotteryId: Int,
    val lotteryTitle: String,
    val prizeId: Int,
    val prizeName: String,
    val prizeExplain: String,
    val url: String,
    val userMobile: String?,
    val userAddress: String?,
    val sendPackageNumber: String?,
    val logisticsName: String?,
    val status: Int,
    val type: Int,
    val hitPrize:Boolean,
    val prizeKey: String?,
    val prizeType:Int
)
