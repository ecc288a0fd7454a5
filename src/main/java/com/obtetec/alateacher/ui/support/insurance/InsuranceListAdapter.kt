package com.obtetec.alateacher.ui.support.insurance

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean

/**
 * Binds one ActivityBean to a list_item_insurance row. It sets the title, the supplier name, and
 * applyNum followed by a fixed sign-up suffix as text, then has Glide load the banner into the
 * avatar view. LoadMoreModule gives the adapter paging support.
 */
class InsuranceListAdapter : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.list_item_insurance), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_category, item.supplierName)
        holder.setText(R.id.tv_sign_up_num, "${item.applyNum}人已报名")
        val avatarView = holder.getView<ImageView>(R.id.iv_avatar)

        // Glide is tied to the row view's lifecycle. Calling into() on a recycled ImageView
        // replaces any load still pending for its previous item.
        Glide.with(holder.itemView)
            .load(item.banner)
            .into(avatarView)
    }

}
