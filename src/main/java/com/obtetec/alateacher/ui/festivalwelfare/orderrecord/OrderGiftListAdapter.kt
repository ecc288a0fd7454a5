/*
 * Binds one GiftInfo to each gift row. Glide loads its picture into the image view, and its name
 * and count, shown for example as x2, fill the text views.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftInfo

class OrderGiftListAdapter :
    BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.gift_item) {

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        Glide.with(holder.itemView).load(item.picUrl).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.commodityName)
        holder.setText(R.id.tv_num, "x${item.commodityNum}")
    }

}
