/*
 * An expandable node that pairs a GiftPackage with its child GiftNodes; init sets isExpanded to
 * false, so each package starts collapsed.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.obtetec.alateacher.data.bean.GiftPackage

class GiftPackageNode(val giftPackage: GiftPackage,override val childNode:MutableList<BaseNode>?) : BaseExpandNode() {
    init {
        isExpanded = false
    }
}
