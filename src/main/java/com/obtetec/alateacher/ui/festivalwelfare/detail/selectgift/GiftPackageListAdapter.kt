/*
 * Shows gift packages as an expandable tree in which each GiftPackage becomes a GiftPackageNode
 * with one child GiftNode per commodity. Two providers are registered, and getItemType maps each
 * node class to a provider's view type, so the two must agree. festivalWelfare and the check
 * listener go only to the package provider.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage

class GiftPackageListAdapter(
    private val festivalWelfare: FestivalWelfare,
    private val onItemCheckedListener: SelectGiftActivity.OnItemCheckedListener
) :
    BaseNodeAdapter() {
    init {
        addNodeProvider(GiftPackageNodeProvider(festivalWelfare,onItemCheckedListener))
        addNodeProvider(GiftNodeProvider())
    }

    /**
     * setList replaces the whole list, and packages start collapsed, so at first only package rows
     * are shown.
     */
    fun setData(giftPackageList: List<GiftPackage>) {
        val list = ArrayList<BaseNode>()
        for (giftPackage in giftPackageList) {
            val childList = ArrayList<BaseNode>()
            for (giftpack in giftPackage.alFestivalPackageCommodities) {
                childList.add(giftpack.toGiftNode())
            }
            list.add(GiftPackageNode(giftPackage,childList))
        }
        this.setList(list)
    }

    /**
     * A node of any other class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is GiftPackageNode -> GiftPackageNodeProvider.ITEM_TYPE
            is GiftNode -> 2
            else -> -1
        }
    }

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 10
    }
}
