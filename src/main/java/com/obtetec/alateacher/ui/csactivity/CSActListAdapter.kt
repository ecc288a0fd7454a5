/*
 * Binds one CSActInfo to a list row: banner image, title, activity time range and address. It also
 * sets a status label whose text and colour depend on where now falls among the item's
 * registration and activity timestamps. Implementing LoadMoreModule gives the adapter the
 * library's load-more support for paged lists.
 */
package com.obtetec.alateacher.ui.csactivity

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.utils.AlaDateUtils

class CSActListAdapter : BaseQuickAdapter<CSActInfo, BaseViewHolder>(R.layout.csact_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CSActInfo) {
        // Passing the row view to Glide ties the banner request to that view's lifecycle.
        Glide.with(holder.itemView).load(item.banner).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.apply {
            setText(R.id.tv_title, item.title)
            setText(
                R.id.tv_time,
                "活动时间：${AlaDateUtils.showFriendlyTime(item.activityStartTime)} ~ ${
                    AlaDateUtils.showFriendlyTime(item.activityEndTime)
                }"
            )
            setText(R.id.tv_address, "活动地点：${item.activityAddress}")

            // All four time strings are converted to timestamps first, so the status checks below
            // compare each of them against now.
            val applyStartTimeStamp = AlaDateUtils.getFullFormatTimeStamp(item.applyStartTime)
            val applyEndTimeStamp = AlaDateUtils.getFullFormatTimeStamp(item.applyEndTime)
            val activityStartTimeStamp = AlaDateUtils.getFullFormatTimeStamp(item.activityStartTime)
            val activityEndTimeStamp = AlaDateUtils.getFullFormatTimeStamp(item.activityEndTime)

            // If no branch matches, for example before registration opens, the label stays empty
            // and the colour stays #1891FF.
            var statusText = ""
            var color = "#1891FF"
            // Branches are tried in order and the first match wins. For example, with registration
            // closed and the activity start still ahead, the first branch fails and the second
            // sets the waiting-to-start label in the default colour.
            when {
                AlaDateUtils.isBeforeNow(applyStartTimeStamp) && AlaDateUtils.isAfterNow(
                    applyEndTimeStamp
                ) -> {
                    statusText = "● 报名进行中"
                }
                AlaDateUtils.isBeforeNow(applyEndTimeStamp) && AlaDateUtils.isAfterNow(
                    activityStartTimeStamp
                ) -> {
                    statusText = "● 活动待开始"
                }
                AlaDateUtils.isBeforeNow(activityStartTimeStamp) && AlaDateUtils.isAfterNow(
                    activityEndTimeStamp
                ) -> {
                    statusText = "● 活动已开始"
                    color = "#37A448"
                }
                AlaDateUtils.isBeforeNow(activityEndTimeStamp) -> {
                    statusText = "● 活动已结束"
                    color = "#393939"
                }
            }
            setText(R.id.tv_act_sign_up_status, statusText)
            setTextColor(R.id.tv_act_sign_up_status, Color.parseColor(color))
        }
    }
}
