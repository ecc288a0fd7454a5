package com.obtetec.alateacher.ui.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 卡信息
 */
@Parcelize
data class CardInfo(
    val id: Int,
    val cardName: String,
    val cardLogoRes: Int,
    val cardBgRes: Int,
    val cardDetailBgRes: Int
) : Parcelable
