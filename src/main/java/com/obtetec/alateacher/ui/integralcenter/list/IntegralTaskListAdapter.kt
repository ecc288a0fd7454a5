/*
 * Binds integral task items to rows with an image, title, extra text, a reward and a completion
 * button. init registers tv_complete as a child click target, so taps on it go to whatever child
 * click listener the adapter is given. The button's selected state and its label both follow
 * item.complete.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralTaskInfo

/**
 * @describe 积分任务--列表适配器
 */
class IntegralTaskListAdapter :
    BaseQuickAdapter<IntegralTaskInfo, BaseViewHolder>(R.layout.integral_task_list_item) {

    init {
        addChildClickViewIds(R.id.tv_complete)
    }

    override fun convert(holder: BaseViewHolder, item: IntegralTaskInfo) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvComplete = holder.getView<TextView>(R.id.tv_complete)

        // Loads picUrl with Glide and no placeholder or error image.
        Glide.with(holder.itemView).load(item.picUrl).into(ivImg)
        holder.setText(
            R.id.tv_title,
            if (!TextUtils.isEmpty(item.title)) item.title else ""
        )
        if (!TextUtils.isEmpty(item.other)) {
            holder.setText(R.id.tv_other, item.other)
        } else {
            holder.setText(R.id.tv_other, "")
        }
        // The reward always gets a leading plus, so integral 10 displays +10.
        holder.setText(R.id.tv_integral_num, "+${item.integral}")

        // isSelected lets state-based styling on the button tell finished tasks from unfinished
        // ones, and the label below switches between the two fixed texts.
        tvComplete.isSelected = item.complete!!
        if (item.complete!!) {
            tvComplete.text = "已完成"
        } else {
            tvComplete.text = "去完成"
        }
    }

}
