/*
 * Actions sent to the view model: Init carries the welfare, FetchData asks for the packages,
 * ChangeSelectedGiftPackage carries the pick.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage

sealed class SelectGiftUserIntent {

    class Init(val festivalWelfare: FestivalWelfare) : SelectGiftUserIntent()

    object FetchData : SelectGiftUserIntent()

    class ChangeSelectedGiftPackage(val giftPackage: GiftPackage) : SelectGiftUserIntent()
}
