/*
 * Fills user ranking rows. Glide loads headPortrait into the avatar, the rank comes from the
 * adapter position, the name is masked through AlaStringUtils.protectedName, and the integral
 * total is printed. The current user's row is matched by comparing item.userId as text with
 * UserRepo.userId and is highlighted. LoadMoreModule lets the list page in further rows.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.utils.AlaStringUtils

/**
 * @describe 用户 积分排行--列表适配器
 */
class IntegralRankUserListAdapter :
    BaseQuickAdapter<IntegralInfo, BaseViewHolder>(R.layout.integral_rank_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralInfo) {
        //用户信息
        val avatar = holder.getView<ShapeableImageView>(R.id.siv_avatar)
        // The default head image is shown while loading and again if the load fails, so a recycled
        // row shows it instead of a previous user's picture.
        Glide.with(holder.itemView)
            .load(item.headPortrait)
            .placeholder(R.mipmap.ic_default_head)
            .error(R.mipmap.ic_default_head)
            .into(avatar);

        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)

        // Row numbers start at 4: position 0 is the header, so the first row (position 1) shows 4.
        tvRank.text = (holder.adapterPosition + 3).toString()
        // protectedName is reached only with a non-empty name, so the non-null assertion below
        // holds; a null or empty name gives an empty label.
        if (!TextUtils.isEmpty(item.userName)) {
            tvName.text = AlaStringUtils.protectedName(item.userName!!)
        } else {
            tvName.text = ""
        }
        tvNum.text = "${item.integral}"
        // The match is on text because item.userId is converted before comparing. Both branches
        // set every colour, so a recycled row never keeps the highlight.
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
