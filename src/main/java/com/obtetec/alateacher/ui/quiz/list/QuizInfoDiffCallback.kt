/*
 * Tells a list diff whether two QuizInfo entries are the same quiz, by id, and whether the shown
 * data changed, by equality.
 */
package com.obtetec.alateacher.ui.quiz.list

import androidx.recyclerview.widget.DiffUtil
import com.obtetec.alateacher.data.bean.QuizInfo

class QuizInfoDiffCallback : DiffUtil.ItemCallback<QuizInfo>() {
    override fun areItemsTheSame(oldItem: QuizInfo, newItem: QuizInfo): Boolean {
        // Same id with different fields counts as one changed item, updated in place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QuizInfo, newItem: QuizInfo): Boolean {
        return oldItem == newItem
    }
}
