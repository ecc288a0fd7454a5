/*
 * Draws the category column. The row at selectIndex gets a white background and all others are
 * transparent. Every row except the first shows a count badge from item.num. Moving the highlight
 * needs selectIndex set and the rows rebound.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftCategoryListInfo
import com.obtetec.alateacher.utils.AlaStringUtils

import android.graphics.Color
import android.widget.TextView

class GiftLeftListAdapter :
    BaseQuickAdapter<GiftCategoryListInfo, BaseViewHolder>(R.layout.festival_welfare_left_list_item) {
    /**
     * The default is 0, so the first category starts highlighted.
     */
    var selectIndex=0
    override fun convert(holder: BaseViewHolder, item: GiftCategoryListInfo) {
        if(selectIndex==holder.adapterPosition){
            holder.itemView.setBackgroundColor(Color.WHITE)
        }else{
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }
        holder.setText(R.id.tv_category_title, item.categoryName)
        // Row 0 never shows a badge, whatever its num.
        if(holder.adapterPosition==0){
            holder.setVisible(R.id.tv_add_num,false)
        }else{
            holder.setVisible(R.id.tv_add_num,true)
            AlaStringUtils.setUnReadRedPoint(holder.getView<TextView>(R.id.tv_add_num),item.num)
        }
    }
}
