/*
 * Binds each activity record to one row of a paged list that supports load-more. convert fills the
 * banner, title, time range and address first. It then turns activityState into a status label, a
 * color and an isRegistering flag, and that flag decides which sign-up widgets are visible. Last,
 * it fills the user's sign-up and check-in labels from applyState. Every branch sets the
 * visibility of all five widgets because rows are recycled, so a reused view would otherwise keep
 * the previous item's visibility.
 */
package com.obtetec.alateacher.ui.csactivity.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CSActInfo

import welvania.libutils.RbDateUtils

class CSActListAdapter : BaseQuickAdapter<CSActInfo, BaseViewHolder>(R.layout.csact_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CSActInfo) {
        Glide.with(holder.itemView)
            .load(item.banner)
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, "活动时间：${RbDateUtils.showFriendlyTime(item.activityStartTime)} ~\n ${RbDateUtils.showFriendlyTime(item.activityEndTime)}")
        holder.setText(R.id.tv_address, "活动地点：${item.activityAddress}")
        // isRegistering is true only for activityState 1, and it controls the visibility block
        // below.
        var isRegistering: Boolean
        var actSignUpStatus: String
        var actSignUpTextColor = "#1891FF"
        // Mapping: 1 gives the registering label in blue, 2 the pending label in blue, and 3 the
        // started label in green. Any other value, for example 0 or 4, falls into the ended label
        // in dark gray.
        when (item.activityState) {
            1 -> {
                isRegistering = true
                actSignUpStatus = "● 报名进行中"
            }
            2 -> {
                actSignUpStatus = "● 活动待开始"
                isRegistering = false
            }
            3 -> {
                actSignUpStatus = "● 活动已开始"
                actSignUpTextColor = "#37A448"
                isRegistering = false
            }
            else -> {
                actSignUpStatus = "● 活动已结束"
                actSignUpTextColor = "#393939"
                isRegistering = false
            }
        }
        holder.setText(R.id.tv_act_sign_up_status, actSignUpStatus)
        holder.setTextColor(R.id.tv_act_sign_up_status, Color.parseColor(actSignUpTextColor))
        // The sign-up deadline replaces the four sign-up and check-in widgets only while
        // registration is open and the user has not applied. INVISIBLE keeps the hidden widgets'
        // space in the layout, so the row size does not change.
        if (isRegistering) {
            if (item.applyState == null) {
                holder.getView<View>(R.id.view_separator_1).visibility = View.INVISIBLE
                holder.getView<View>(R.id.tv_user_sign_up_status).visibility = View.INVISIBLE
                holder.getView<View>(R.id.view_separator_2).visibility = View.INVISIBLE
                holder.getView<View>(R.id.tv_extra).visibility = View.INVISIBLE
                holder.getView<View>(R.id.tv_sign_up_end_time).visibility = View.VISIBLE
                holder.setText(R.id.tv_sign_up_end_time, "报名截止时间：${RbDateUtils.showFriendlyTime(item.applyEndTime)}")
            } else {
                holder.getView<View>(R.id.view_separator_1).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_user_sign_up_status).visibility = View.VISIBLE
                holder.getView<View>(R.id.view_separator_2).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_extra).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_sign_up_end_time).visibility = View.INVISIBLE
            }
        } else {
            holder.getView<View>(R.id.view_separator_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_user_sign_up_status).visibility = View.VISIBLE
            holder.getView<View>(R.id.view_separator_2).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_extra).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_sign_up_end_time).visibility = View.INVISIBLE
        }
        // The labels are filled even when they are hidden, so they are correct if a later binding
        // makes them visible. A null applyState counts as not signed up and not checked in.
        if (item.applyState == null) {
            holder.setText(R.id.tv_user_sign_up_status, "未报名")
            holder.setText(R.id.tv_extra, "未签到")
            holder.setTextColor(R.id.tv_extra, Color.parseColor("#DF2422"))
        } else {
            // Values other than 1, 2 or 3 set neither label, so the row keeps the text and color
            // left by the holder's previous binding.
            when (item.applyState) {
                1 -> {
                    holder.setText(R.id.tv_user_sign_up_status, "已报名")
                    holder.setText(R.id.tv_extra, "未签到")
                    holder.setTextColor(R.id.tv_extra, Color.parseColor("#DF2422"))
                }
                2 -> {
                    holder.setText(R.id.tv_user_sign_up_status, "已报名")
                    holder.setText(R.id.tv_extra, "已签到")
                    holder.setTextColor(R.id.tv_extra, Color.parseColor("#37A448"))
                }
                3 -> {
                    holder.setText(R.id.tv_user_sign_up_status, "已报名")
                    holder.setText(R.id.tv_extra, "已请假")
                    holder.setTextColor(R.id.tv_extra, Color.parseColor("#DF2422"))
                }
            }
        }
    }
}
