/*
 * Shows one festival welfare plan passed in through the intent and decides what its single
 * operation button does. The lazy info property is first read in initView, which fills the title,
 * the formatted gift-bag price, the apply date range, the HTML content and the banner, and then
 * calls setCheckOrderButtonStatus. That method sets the button's label and click action from
 * planState, received and state. Choosing a gift package only goes ahead after the user agrees in
 * the service policy dialog, while an existing order opens the record screen directly.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail

import android.os.Bundle

import com.bumptech.glide.Glide
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.databinding.FestivalWelfareDetailBinding
import com.obtetec.alateacher.ui.festivalwelfare.detail.dialog.FestivalWelfareServicePolicyDialog
import com.obtetec.alateacher.ui.toFestivalWelfareRecordViewNew
import com.obtetec.alateacher.ui.toSelectGiftPackageViewNew
import com.obtetec.alateacher.utils.NumberUtil
import com.obtetec.alateacher.utils.WebViewHelper

import dagger.hilt.android.AndroidEntryPoint

import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class FestivalWelfareDetailActivity :
    Hilt_FestivalWelfareDetailActivity<FestivalWelfareDetailBinding>(FestivalWelfareDetailBinding::inflate) {

    companion object {
        const val BK_INFO = "bk_info"
    }

    /**
     * Reads the parcelable lazily, so the intent is touched only once the activity exists; a
     * missing extra throws at the !! on first access, which happens in initView.
     */
    private val info: FestivalWelfare by lazy {
        intent.getParcelableExtra(BK_INFO)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.festival_welfare))
        initView()
    }

    private fun initView() {
        binding.ivReturn.setOnClickListener {
            finish()
        }

        binding.tvTitle.text = info.planName
        // The price goes through NumberUtil.getIntegerString2 and is placed inside a fixed
        // sentence, so any change to the format is made in that helper.
        binding.tvSpec.text = "购物金额为${NumberUtil.getIntegerString2(info.giftBagPrice)}元"

        binding.tvTime.text =
            "活动日期：${RbDateUtils.showFriendlyStartEndTime(info.applyStartTime, info.applyEndTime)}"
        // The plan's content is rendered as HTML in the WebView rather than as plain text.
        WebViewHelper.loadHtmlContent(binding.webview, info.content)
        Glide.with(binding.root)
            .load(info.picUrl)
            .into(binding.ivBanner)
        setCheckOrderButtonStatus()
    }

    /**
     * planState 1 only sets a label and adds no listener. For 2 and 3, received being true opens
     * the order record. Otherwise, 2 gates selection on state and 3 only shows a label. Any other
     * planState leaves the button's text and listener as the layout gave them.
     */
    private fun setCheckOrderButtonStatus() {
        when (info.planState) {
            1 -> {
                binding.btnOperation.text = "未开始"
            }
            2 -> {
                if (info.received) {
                    binding.btnOperation.text = "查看订单"
                    binding.btnOperation.setOnClickListener {
                        toFestivalWelfareRecordViewNew(info)
                    }
                } else {
                    binding.btnOperation.text = "开始选择"
                    binding.btnOperation.setOnClickListener {
                        // Only state 3 still allows choosing a gift package
                        if (info.state == 3) {
                            // Navigation to gift selection happens only from the dialog's agree
                            // callback, so dismissing the dialog leaves the user on this screen.
                            FestivalWelfareServicePolicyDialog.newInstance()
                                .setAgreeButtonClickListener {
                                    toSelectGiftPackageViewNew(info)
                                }.show(supportFragmentManager)
                        } else {
                            // Any state other than 3 only shows this toast and does not navigate.
                            ToastUtils.showToast("您所在学校（单位）的工会主席或工作人员已提交总订单，无法参与")
                        }
                    }
                }
            }
            3 -> {
                if (info.received) {
                    binding.btnOperation.text = "查看订单"
                    binding.btnOperation.setOnClickListener {
                        toFestivalWelfareRecordViewNew(info)
                    }
                } else {
                    binding.btnOperation.text = "已结束"
                }
            }
        }
    }

}
