/*
 * Binds one CommentInfo per row: its opinion text, a category label chosen from its numeric type,
 * and a friendly form of its creation time.
 */
package com.obtetec.alateacher.ui.comment.history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CommentInfo
import welvania.libutils.RbDateUtils

class CommentHistoryAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.comment_history_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        holder.setText(R.id.tv_opinion, item.opinion)
        holder.setText(
            R.id.tv_category, when (item.type) {
                1 -> "使用问题反馈"
                2 -> "功能建议"
                3 -> "内容建议"
                else -> "未知分类"
            }
        )
        holder.setText(R.id.tv_time, RbDateUtils.showFriendlyTime(item.createTime))
    }

}
