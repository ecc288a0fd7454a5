/*
 * Binds each Questionnaire row: its title, its end time formatted by RbDateUtils, and a join
 * status label. The label's text, background drawable and text colour are all chosen from the same
 * join flag.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.Questionnaire
import welvania.libutils.RbDateUtils

class QuestionnaireListAdapter :
    BaseQuickAdapter<Questionnaire, BaseViewHolder>(R.layout.list_item_questionnaire),
    LoadMoreModule {

    /**
     * With headerWithEmptyEnable the search header added by the activity stays visible alongside
     * the empty view when no rows match.
     */
    init {
        setDiffCallback(QuestionnaireDiffCallback())
        headerWithEmptyEnable = true
    }

    /**
     * Rows are recycled, so each bind sets every attribute in both branches; otherwise a reused
     * row could keep the previous item's styling.
     */
    override fun convert(holder: BaseViewHolder, item: Questionnaire) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_end_time, "截止日期: " + RbDateUtils.showFriendlyTime(item.endTime))
        holder.setText(R.id.tv_join_status, if (item.join) "已参与" else "未参与")
        val join = item.join
        holder.setText(R.id.tv_join_status, if (join) "已参与" else "未参与")
        val joinStatus = holder.getView<TextView>(R.id.tv_join_status)
        val drawableID = if (join) R.drawable.status_done_bg else R.drawable.status_not_do_bg
        joinStatus.background =
            ResourcesCompat.getDrawable(holder.itemView.resources, drawableID, null)
        joinStatus.setTextColor(Color.parseColor(if (join) "#008719" else "#345FB6"))
    }
}
