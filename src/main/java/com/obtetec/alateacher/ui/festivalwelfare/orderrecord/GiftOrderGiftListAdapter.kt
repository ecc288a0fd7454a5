/*
 * Binds one ordered gift to a row, showing its image loaded with Glide, its name, a price line and
 * a quantity line.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftOrderItemInfo
import com.obtetec.alateacher.utils.NumberUtil

class GiftOrderGiftListAdapter : BaseQuickAdapter<GiftOrderItemInfo, BaseViewHolder>(R.layout.festival_welfare_select_list_show_item) {
    override fun convert(holder: BaseViewHolder, item: GiftOrderItemInfo) {
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        Glide.with(holder.itemView).load(item.picUrl).into(
            holder.getView<ImageView>(R.id.iv_gift)
        )
        holder.setText(R.id.tv_name, item.commodityName)
        // Built from ￥, the price as formatted by NumberUtil.getIntegerString2, a slash and the
        // unit, so a unit of box ends the line with /box.
        tv_price.text = "￥${NumberUtil.getIntegerString2(item.price)}/${item.unit}"
        // Shows X followed by num, so num 3 gives X3.
        tv_num.text = "X${item.num}"
    }
}
