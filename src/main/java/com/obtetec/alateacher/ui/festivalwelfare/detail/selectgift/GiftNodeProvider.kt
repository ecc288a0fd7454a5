/*
 * Draws a GiftNode row inside the package tree with its picture, its name and a count prefixed
 * with "x", so commodityNum 3 shows "x3". itemViewType 2 must match the value
 * GiftPackageListAdapter.getItemType returns for GiftNode.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R

class GiftNodeProvider() : BaseNodeProvider() {
    override val itemViewType: Int=2

    override val layoutId: Int
        get() = R.layout.gift_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if a node that is not a GiftNode is bound as type 2.
        val giftnode = item as GiftNode
        Glide.with(helper.itemView).load(giftnode.giftInfo.picUrl).into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_name,giftnode.giftInfo.commodityName)
        helper.setText(R.id.tv_num,"x"+giftnode.giftInfo.commodityNum)
    }
}
