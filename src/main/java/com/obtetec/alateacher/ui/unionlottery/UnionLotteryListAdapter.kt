/*
 * Binds each UnionLotteryInfo to a list row showing its title, its validity period and a
 * draw-status badge. LoadMoreModule lets the paged list attach load-more behaviour to this
 * adapter.
 */
package com.obtetec.alateacher.ui.unionlottery

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.UnionLotteryInfo
import welvania.libutils.RbDateUtils

class UnionLotteryListAdapter :
    BaseQuickAdapter<UnionLotteryInfo, BaseViewHolder>(R.layout.union_lottery_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UnionLotteryInfo) {
        holder.setText(R.id.tv_title, item.title)
        // 日期
        val time: String = if(item.forever) "长期有效" else "${RbDateUtils.showFriendlyTime(item.startTime!!)} ~ ${RbDateUtils.showFriendlyTime(item.endTime)}"
        holder.setText(R.id.tv_time, time)
        val statusTextView = holder.getView<TextView>(R.id.tv_status)
        // Any positive userLotteryNum counts as drawn, and zero or below shows not drawn. Both
        // branches set the text, colour and background, so a recycled row never keeps the previous
        // item's badge.
        if(item.userLotteryNum > 0) {
            statusTextView.text = "已抽取"
            statusTextView.setTextColor(Color.parseColor("#08AC26"))
            statusTextView.background = ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.shape_union_lottery_complete_bg, null)
        } else {
            statusTextView.text = "未抽取"
            statusTextView.setTextColor(Color.parseColor("#FF7647"))
            statusTextView.background = ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.shape_union_lottery_un_lottery_bg, null)
        }
    }
}
