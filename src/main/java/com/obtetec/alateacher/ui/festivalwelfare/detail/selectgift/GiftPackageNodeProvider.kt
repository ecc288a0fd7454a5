/*
 * Binds one gift package row in a node-tree list: the arrow icon follows the node's expanded
 * state, the package picture is loaded with Glide, and the name and supplier line are filled in. A
 * partial refresh whose payload is IMAGE_ID reloads just the picture. Tapping a collapsed row
 * reports its package to the listener and then expands it while collapsing the others, and tapping
 * an expanded row collapses it.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare

class GiftPackageNodeProvider(
    private val festivalWelfare: FestivalWelfare,
    private val onItemCheckedListener: SelectGiftActivity.OnItemCheckedListener
) : BaseNodeProvider() {

    companion object {
        /**
         * Payload value that the payload overload of convert treats as a request to reload only
         * the package image.
         */
        const val IMAGE_ID = 10
        const val ITEM_TYPE = 1
    }

    /**
     * The node adapter uses this type key to route GiftPackageNode rows to this provider.
     */
    override val itemViewType = ITEM_TYPE
    override val layoutId = R.layout.gift_package_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A node of any other class routed here throws ClassCastException.
        val giftPackageNode = item as GiftPackageNode

        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        ivArrow.setImageResource(
            when {
                giftPackageNode.isExpanded -> R.mipmap.ic_double_arrow_up
                else -> R.mipmap.ic_double_arrow_down
            }
        )

        Glide.with(helper.itemView).load(giftPackageNode.giftPackage.picUrl)
            .into(helper.getView<ImageView>(R.id.iv_avatar))

        helper.setText(R.id.tv_name, giftPackageNode.giftPackage.packageName)
        helper.setText(R.id.tv_spec, "礼包内礼品由"+festivalWelfare.supplierName+"提供")
    }

    /**
     * 局部刷新时调用
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Payloads other than the Int IMAGE_ID are ignored, so text and arrow stay as last bound.
        payloads.forEach { payload ->
            if (payload is Int && payload == IMAGE_ID) {
                val giftPackageNode = item as GiftPackageNode
                Glide.with(helper.itemView).load(giftPackageNode.giftPackage.picUrl)
                    .into(helper.getView<ImageView>(R.id.iv_avatar))
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val giftPackageNode = data as GiftPackageNode
        // Collapsing does not notify the listener; only opening a collapsed package does.
        if(giftPackageNode.isExpanded){
            getAdapter()!!.collapse(position)
        }else{
            // The listener hears of the selection before the expand, and getAdapter()!! throws if
            // the provider is not attached to an adapter.
            onItemCheckedListener.onItemChecked(giftPackageNode.giftPackage)
            getAdapter()!!.expandAndCollapseOther(position)
        }
    }
}
