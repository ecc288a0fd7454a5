/*
 * Holds one record as an immutable Kotlin data class, so equals, hashCode, copy and toString all
 * work from its twenty-five constructor properties.
 */
package com.obtetec.alateacher.data.bean

/**
 * Both mobile numbers are Long, while the four Any? properties accept any value or null, so
 * readers must check or cast them before use.
 */
data class UnionLotteryResultPrize(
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
    val userMobile: Long,
    val userAddress: Any?,
    val sendPackageNumber: Any?,
    val logisticsName: Any?,
    val status: Int,
    val type: Int,
    val hitPrize: Boolean,
    val prizeKey: Any?,
    val prizeType: Int
)
