/*
 * Binds each integral record to a list row, showing its title, a friendly-formatted creation time
 * and a signed amount whose sign and colour come from the plus flag. LoadMoreModule lets the list
 * page in further rows.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralDetailInfo

import welvania.libutils.RbDateUtils

/**
 * @describe 积分详情--列表适配器
 */
class IntegralDetailListAdapter :
    BaseQuickAdapter<IntegralDetailInfo, BaseViewHolder>(R.layout.integral_detail_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralDetailInfo) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvNum = holder.getView<TextView>(R.id.tv_num)

        tvTitle.text = if (!TextUtils.isEmpty(item.setTitle)) item.setTitle else ""
        // A null or empty createTime yields an empty label and is never passed to
        // RbDateUtils.showFriendlyTime.
        tvTime.text = if (!TextUtils.isEmpty(item.createTime)) RbDateUtils.showFriendlyTime(item.createTime) else ""
        // Only plus decides the sign, and integral is printed as is after it: integral 5 shows +5
        // when plus is true and -5 when it is false.
        if (item.plus) {
            tvNum.text = "+${item.integral}"
            tvNum.setTextColor(Color.parseColor("#FE3C35"))
        } else {
            tvNum.text = "-${item.integral}"
            tvNum.setTextColor(Color.parseColor("#08AC26"))
        }
    }

}
