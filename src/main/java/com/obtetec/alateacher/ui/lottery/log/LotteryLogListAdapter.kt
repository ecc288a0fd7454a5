/*
 * Binds each lottery record row with a masked user name and a masked phone, or "-" when there is
 * no phone. Each row also gets a margin and background by position: the first row has a top margin
 * and top-corner shape, the last row a bottom-corner shape, and the rest plain white.
 * LoadMoreModule enables the adapter library's load-more support.
 */
package com.obtetec.alateacher.ui.lottery.log

import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.LotteryLog
import com.obtetec.alateacher.utils.AlaStringUtils

/**
 * 抽奖记录适配器
 */
class LotteryLogListAdapter :
    BaseQuickAdapter<LotteryLog, BaseViewHolder>(R.layout.lottery_log_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LotteryLog) {
        setMargin(holder)
        setBackground(holder)

        holder.setText(
            R.id.tv_name,
            AlaStringUtils.secretName(item.userName)
        )

        val mobile = item.mobile
        var phone = "-"
        // Null and empty numbers both show "-" instead of being passed to secretPhone.
        if (!mobile.isNullOrEmpty()) {
            phone = AlaStringUtils.secretPhone(mobile)
        }
        holder.setText(R.id.tv_phone, phone)
    }

    /**
     * 顶部元素设置顶部外边距
     */
    private fun setMargin(holder: BaseViewHolder) {
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches are needed because recycled views keep their old params. Without the else,
        // a view reused from position 0 would keep its top margin.
        if (holder.adapterPosition == 0) {
            params.topMargin = holder.itemView.resources.getDimensionPixelSize(R.dimen.space)
        } else {
            params.topMargin = 0
        }
        holder.itemView.layoutParams = params
    }

    /**
     * 根据位置设置背景
     */
    private fun setBackground(holder: BaseViewHolder) {
        // Position 0 is checked first, so a one-item list gets only the top-corner shape. The else
        // branch resets views recycled from either end.
        when (holder.adapterPosition) {
            0 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_white_top_corner_8)
            }
            data.size - 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_white_bottom_corner_8)
            }
            else -> {
                holder.itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
