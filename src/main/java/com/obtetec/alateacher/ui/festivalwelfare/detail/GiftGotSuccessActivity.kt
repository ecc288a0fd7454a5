/*
 * Confirmation screen shown after a gift order, with two buttons: one returns to the main view and
 * one opens the festival welfare order record. Both intent extras are read lazily with !!. Because
 * of this, festivalWelfare is only read when the check-order button is tapped, so a missing extra
 * fails at that click and not when the screen opens. The back key is consumed, leaving those
 * buttons as the way out.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail

import android.os.Bundle
import android.view.KeyEvent

import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.databinding.GiftGotSuccessBinding
import com.obtetec.alateacher.ui.toFestivalWelfareRecordViewNew
import com.obtetec.alateacher.ui.toMainView
import com.obtetec.alateacher.ui.base.AlaActivity

class GiftGotSuccessActivity :
    AlaActivity<GiftGotSuccessBinding>(GiftGotSuccessBinding::inflate) {

    companion object {
        const val BK_FESTIVAL_WELFARE = "bk_festival_welfare"
        const val BK_GIFT_PACKAGE = "bk_gift_package"
    }

    private val festivalWelfare: FestivalWelfare by lazy {
        intent.getParcelableExtra(BK_FESTIVAL_WELFARE)!!
    }

    private val giftPackage: GiftPackage by lazy {
        intent.getParcelableExtra(BK_GIFT_PACKAGE)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.order_success))
        binding.btnReturn.setOnClickListener {
            toMainView()
        }

        binding.btnCheckOrder.setOnClickListener {
            toFestivalWelfareRecordViewNew(festivalWelfare)
        }
    }

    /**
     * Returning true for KEYCODE_BACK swallows the press so the activity is not finished; every
     * other key still goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
