/*
 * Fills organisation ranking rows from IntegralInfo items. Each row hides the avatar, takes its
 * rank from the adapter position, and prints orgName and integral. A row whose userId, as text,
 * equals UserRepo.userId gets one highlight colour on all three texts, and every other row gets
 * the default colours.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.repository.UserRepo

/**
 * @describe 机构 积分排行--列表适配器
 */
class IntegralRankSchoolListAdapter :
    BaseQuickAdapter<IntegralInfo, BaseViewHolder>(R.layout.integral_rank_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralInfo) {
        // The shared rank layout has an avatar slot, which is hidden for every organisation row.
        holder.setGone(R.id.siv_avatar,true)

        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)

        // Row numbers start at 4: position 0 is the header, so position 1 shows 4, position 2 shows 5.
        tvRank.text = (holder.adapterPosition + 3).toString()
        // A null or empty orgName becomes an empty label.
        tvName.text = if (!TextUtils.isEmpty(item.orgName)) item.orgName else ""
        tvNum.text = "${item.integral}"
        // Both branches set all three colours because rows are recycled; without the else, a
        // reused row would keep the highlight.
        if (UserRepo.userId == item.userId.toString()) {
            tvRank.setTextColor(Color.parseColor("#FE3C35"))
            tvName.setTextColor(Color.parseColor("#FE3C35"))
            tvNum.setTextColor(Color.parseColor("#FE3C35"))
        } else {
            tvRank.setTextColor(Color.parseColor("#B1B2B5"))
            tvName.setTextColor(Color.parseColor("#434645"))
            tvNum.setTextColor(Color.parseColor("#434645"))
        }
    }

}
