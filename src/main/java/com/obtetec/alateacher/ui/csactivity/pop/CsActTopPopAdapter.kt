/*
 * Binds each string of the list to the tv_title TextView of the given row layout; a null entry
 * sets null text, which a TextView shows as empty.
 */
package com.obtetec.alateacher.ui.csactivity.pop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R

/**
 * One filter option per row of the drop-down list.
 */
class CsActTopPopAdapter(layoutResId: Int, data: MutableList<String?>?) :
    BaseQuickAdapter<String?, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tv_title, item)
    }
}
