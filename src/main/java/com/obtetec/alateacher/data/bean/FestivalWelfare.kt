package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A festival welfare plan. planState: 1 未开始, 2 进行中, 3 已结束; state 3 means gifts may
 * still be chosen.
 */
@Parcelize
data class FestivalWelfare(
    val id: Int,
    val planName: String,
    val planState: Int,
    val state: Int,
    val received: Boolean, // 是否已领取
    val giftBagPrice: Double, // 关怀金额
    val floatPrice: Double, // 可超出的金额
    val picUrl: String,
    val content: String,
    val supplierName: String,
    val supplierMobile: String,
    val applyStartTime: String,
    val applyEndTime: String
) : Parcelable
