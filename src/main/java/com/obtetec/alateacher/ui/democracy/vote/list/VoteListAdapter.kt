/*
 * Binds each VoteInfo to a list row that shows the title, friendly start and end dates, and a
 * joined or not-joined badge. The diff callback lets the adapter work out row changes when a new
 * list is set. LoadMoreModule gives the adapter load-more paging support.
 */
package com.obtetec.alateacher.ui.democracy.vote.list

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.VoteInfo
import welvania.libutils.RbDateUtils

class VoteListAdapter :
    BaseQuickAdapter<VoteInfo, BaseViewHolder>(R.layout.list_item_vote), LoadMoreModule {
    init {
        setDiffCallback(VoteInfoDiffCallback())
        // Lets the header and the empty view be shown together.
        headerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: VoteInfo) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_start_time, "开始日期: ${RbDateUtils.showFriendlyTime(item.startTime)}")
        holder.setText(R.id.tv_end_time, "截止日期: ${RbDateUtils.showFriendlyTime(item.endTime)}")

        // A positive voteLogNum means the user has voted. This one flag picks the badge text,
        // background drawable and text colour, so all three must stay in step.
        val status = item.voteLogNum > 0

        holder.setText(R.id.tv_join_status, if (status) "已参与" else "未参与")
        val joinStatusTV = holder.getView<TextView>(R.id.tv_join_status)
        joinStatusTV.background =
            ResourcesCompat.getDrawable(holder.itemView.resources,
                if (status) R.drawable.status_done_bg else R.drawable.status_not_do_bg,
                null)
        joinStatusTV.setTextColor(
            Color.parseColor(
                if (status) "#008719" else "#345FB6"
            )
        )
    }
}
