/*
 * One snapshot of the screen that render draws from; the defaults mean Idle, an empty list and
 * nothing selected.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage

data class SelectGiftUiState(
    val status: SelectGiftUiStatus = SelectGiftUiStatus.Idle,

    val errMsg: String? = null,

    val selectedGiftPackage: GiftPackage? = null,

    val list: List<GiftPackage> = ArrayList(),

    val festivalWelfare: FestivalWelfare? = null
)
