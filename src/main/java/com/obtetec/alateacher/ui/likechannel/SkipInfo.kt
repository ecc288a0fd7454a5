/*
 * Navigation request that LikeChannelKit parses from the page's data string.
 */
package com.obtetec.alateacher.ui.likechannel

data class SkipInfo(
    val url: String?,
    val id: String?,
    val type: Int,
    val title:String?,
    val share:Boolean?,
    val hiddenTitle:Boolean?
)
