/*
 * Wraps a GiftInfo as a leaf tree node; childNode returns null, so it never expands.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.chad.library.adapter.base.entity.node.BaseNode
import com.obtetec.alateacher.data.bean.GiftInfo

class GiftNode(val giftInfo: GiftInfo) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
