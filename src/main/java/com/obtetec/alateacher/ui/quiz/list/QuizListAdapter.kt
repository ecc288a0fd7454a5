/*
 * Binds each quiz to a row showing its title, its friendly start and end times and its attempts
 * left, with diff-based updates and load-more support.
 */
package com.obtetec.alateacher.ui.quiz.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.QuizInfo
import welvania.libutils.RbDateUtils

class QuizListAdapter: BaseQuickAdapter<QuizInfo, BaseViewHolder>(R.layout.list_item_quiz), LoadMoreModule {

    init {
        setDiffCallback(QuizInfoDiffCallback())
        // Lets header views show together with the empty view.
        headerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: QuizInfo) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_start_time,  RbDateUtils.showFriendlyTime(item.startTime))
        holder.setText(R.id.tv_end_time,  RbDateUtils.showFriendlyTime(item.endTime))
        // This is the same subtraction as the click check in the activity.
        holder.setText(R.id.tv_remain_time, "剩余答题次数: ${item.answerNum - item.numberOfAnswers}")
    }
}
