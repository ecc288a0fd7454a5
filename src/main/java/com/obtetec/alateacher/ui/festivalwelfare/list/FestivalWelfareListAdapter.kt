/*
 * Binds one festival welfare plan to a list row: title, state label, received label with a
 * matching text colour, the application date range and a banner image loaded with Glide.
 * LoadMoreModule lets the list use load-more paging.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import welvania.libutils.RbDateUtils

class FestivalWelfareListAdapter : BaseQuickAdapter<FestivalWelfare, BaseViewHolder>(R.layout.festival_welfare_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FestivalWelfare) {
        holder.setText(R.id.tv_title, item.planName)
        holder.setText(
            R.id.tv_status,
            when (item.planState) {
                1 -> "未开始"
                2 -> "进行中"
                else -> "已结束"
            }
        )
        holder.setText(
            R.id.tv_got_status,
            if (item.received) {
                "已领取"
            } else {
                "未领取"
            }
        )

        // Both branches set a colour because recycled row views keep the colour of the item they
        // showed before.
        if (item.received) {
            holder.setTextColor(R.id.tv_got_status, Color.parseColor("#393939"))
        } else {
            holder.setTextColor(R.id.tv_got_status, Color.parseColor("#909090"))
        }
        holder.setText(
            R.id.tv_time,
            "活动日期: ${
                RbDateUtils.showFriendlyStartEndTime(
                    item.applyStartTime,
                    item.applyEndTime
                )
            }"
        )
        Glide.with(holder.itemView).load(item.picUrl).into(holder.getView<ImageView>(R.id.iv_banner))
    }
}
