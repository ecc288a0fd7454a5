/*
 * Lets DiffUtil match Questionnaire items by id and compare their contents with equals, so an item
 * with the same id but changed fields is reported as changed, not removed and inserted.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire

import androidx.recyclerview.widget.DiffUtil
import com.obtetec.alateacher.data.bean.Questionnaire

class QuestionnaireDiffCallback : DiffUtil.ItemCallback<Questionnaire>() {
    override fun areItemsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Questionnaire, newItem: Questionnaire): Boolean {
        // Kotlin's == calls equals, so this check is only as fine-grained as Questionnaire's
        // equals.
        return oldItem == newItem
    }
}
