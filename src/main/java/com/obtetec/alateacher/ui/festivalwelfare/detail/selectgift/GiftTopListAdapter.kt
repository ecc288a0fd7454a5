/*
 * Binds each gift category to a row showing its name. The row whose position equals selectIndex
 * gets white text on the highlighted background, and every other row gets grey text on the plain
 * one.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftCategoryListInfo

class GiftTopListAdapter : BaseQuickAdapter<GiftCategoryListInfo, BaseViewHolder>(R.layout.festival_welfare_top_list_item) {

    var topList: List<GiftCategoryListInfo> = ArrayList()
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted before any
     * change.
     */
    var selectIndex = 0

    override fun convert(holder: BaseViewHolder, item: GiftCategoryListInfo) {
        holder.setText(R.id.tv_second_category_title, item.categoryName)
        // With selectIndex 2, only the third row matches its adapter position. Changing
        // selectIndex shows only once the rows are bound again.
        if (selectIndex == holder.adapterPosition) {
            holder.setTextColor(R.id.tv_second_category_title, Color.parseColor("#FFFFFF"))
            holder.itemView.setBackgroundResource(R.drawable.bg_fe3c35_4)
        } else {
            holder.setTextColor(R.id.tv_second_category_title, Color.parseColor("#BFBFBF"))
            holder.itemView.setBackgroundResource(R.drawable.bg_f8f8f8_4)
        }
    }


}
