/*
 * Holds one record of audit fields, ids, a hit flag and prize details; as a data class it only
 * gets the generated equals, hashCode, toString and copy.
 */
package com.obtetec.alateacher.data.bean

data class ChairmanLotteryPrizeInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int?,
    val createUserName: String?,
    val modifyTime: String,
    val modifyUserId: Int?,
    val modifyUserName: String?,
    val id: Int,
    val supplierId: Int?,
    val supplierMobile: Any?,
    val sllId: Int,
    val userId: Int,
    val sllPrizeId: Int?,
    val prizeName: Any?,
    val prizeDescribe: Any?,
    val prizeNum: Int?,
    val hitPrize: Boolean,
    val prizeKey: Any?,
    val prizeType: Any?
)
