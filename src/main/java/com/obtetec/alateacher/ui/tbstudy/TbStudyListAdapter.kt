/*
 * Binds each study item to a row showing its title, its author and its creation time in friendly
 * form. A diff callback lets the adapter compare old and new items when lists change.
 */
package com.obtetec.alateacher.ui.tbstudy

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.ui.base.list.PagerFilterQuickAdapter
import welvania.libutils.RbDateUtils

class TbStudyListAdapter : PagerFilterQuickAdapter<TbStudyInfo>(R.layout.list_item_union_voice) {

    init {
        setDiffCallback(TbStudyInfoDiffCallback())
        // Keeps the search header shown beside the empty view, so a filter with no matches can
        // still be edited.
        headerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: TbStudyInfo) {
        holder.apply {
            setText(R.id.tv_title, item.title)
            setText(R.id.tv_org, item.author)
            setText(R.id.tv_time, RbDateUtils.showFriendlyTime(item.createTime))
        }
    }
}
