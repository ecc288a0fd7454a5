/*
 * List adapter that binds each GiftItemInfo into the show-item layout with its picture, name, unit
 * price and quantity.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.utils.NumberUtil

class GiftSelectShowListAdapter :
    BaseQuickAdapter<GiftItemInfo, BaseViewHolder>(R.layout.festival_welfare_select_list_show_item) {

    override fun convert(holder: BaseViewHolder, item: GiftItemInfo) {
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvNumber = holder.getView<TextView>(R.id.tv_num)
        // Glide is tied to the row's view, and into() replaces any earlier load on a recycled
        // ImageView.
        Glide.with(holder.itemView).load(item.picUrl).into(holder.getView<ImageView>(R.id.iv_gift))
        holder.setText(R.id.tv_name, item.commodityName)
        // The shown price is NumberUtil's formatting of presentPrice, followed by a slash and the
        // item's unit.
        tvPrice.text = "￥${NumberUtil.getIntegerString2(item.presentPrice)}/${item.unit}"
        // For example, num 3 shows as "X3".
        tvNumber.text = "X${item.num}"
    }

}
