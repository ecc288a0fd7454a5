/*
 * Wraps a GiftInfo in a GiftNode leaf for GiftPackageListAdapter.setData.
 */
@file:JvmName("GiftPackageNodeKt")

package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import com.obtetec.alateacher.data.bean.GiftInfo

fun GiftInfo.toGiftNode(): GiftNode {
    return GiftNode(this)
}
