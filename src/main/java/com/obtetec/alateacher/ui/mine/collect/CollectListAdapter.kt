/*
 * Binds each collected activity to a list row: the title, the supplier name in the category slot,
 * and the banner image loaded by Glide.
 */
package com.obtetec.alateacher.ui.mine.collect

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean

class CollectListAdapter :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.list_item_collect) {

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_category, item.supplierName)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)

        // Glide is tied to the row view, so the image load follows that view's lifecycle.
        Glide.with(holder.itemView)
            .load(item.banner)
            .into(ivAvatar)
    }
}
