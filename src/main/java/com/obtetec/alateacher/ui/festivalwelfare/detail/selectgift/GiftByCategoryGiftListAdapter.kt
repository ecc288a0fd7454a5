/*
 * Binds each GiftItemInfo to one row of the gift list, showing its picture, name, price per unit
 * and chosen quantity, and LoadMoreModule adds paged loading at the bottom of the list. The reduce
 * and add icons are registered as child clicks, so the hosting screen changes the quantity and the
 * adapter only reflects item.num.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.utils.NumberUtil

class GiftByCategoryGiftListAdapter :
    BaseQuickAdapter<GiftItemInfo, BaseViewHolder>(R.layout.festival_welfare_data_list_item), LoadMoreModule {

    init {
        // Registering these ids sends their taps to the child click listener instead of the
        // whole-row item click.
        addChildClickViewIds(R.id.iv_reduce,R.id.iv_add)
    }

    override fun convert(holder: BaseViewHolder, item: GiftItemInfo) {

        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val ivReduce = holder.getView<ImageView>(R.id.iv_reduce)
        Glide.with(holder.itemView).load(item.picUrl).into(holder.getView<ImageView>(R.id.iv_gift))
        holder.setText(R.id.tv_name, item.commodityName)
        tvPrice.text = "￥" + NumberUtil.getIntegerString2(item.presentPrice) + "/" + item.unit
        // A quantity of zero or below hides both the count and the reduce icon, so only add shows;
        // num 3 shows "3" and the reduce icon.
        if (item.num <= 0) {
            tvNum.visibility = View.GONE
            ivReduce.visibility = View.GONE
        } else {
            tvNum.visibility = View.VISIBLE
            ivReduce.visibility = View.VISIBLE
        }
        // The text is set even while hidden, so a recycled row never keeps another item's count.
        tvNum.text=item.num.toString()
    }

}
