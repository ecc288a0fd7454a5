/*
 * Binds each TbStudyInfo to a list_item_jyzc row, showing its title, author, creation date and
 * banner image. It implements LoadMoreModule so the list can be loaded page by page.
 */
package com.obtetec.alateacher.ui.teachwindow

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.TbStudyInfo
import welvania.libutils.RbDateUtils

class TeachWindowListAdapter : BaseQuickAdapter<TbStudyInfo, BaseViewHolder>(R.layout.list_item_jyzc), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TbStudyInfo) {
        // The white background is set on every bind, so a recycled row never keeps a background
        // left over from earlier use.
        holder.itemView.setBackgroundColor(ResourcesCompat.getColor(holder.itemView.context.resources, android.R.color.white, null))
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_author, item.author)
            .setText(R.id.tv_time, RbDateUtils.getYMDString(item.createTime!!))

        val ivCover = holder.getView<ImageView>(R.id.siv_avatar)
        // Glide is tied to the item view, so the image load follows that view's lifecycle.
        Glide.with(holder.itemView).load(item.banner).into(ivCover)
    }

}
