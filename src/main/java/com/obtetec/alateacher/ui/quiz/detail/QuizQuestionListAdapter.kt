/*
 * Binds each QuizQuestion to a list row with its title and one radio button per answer option.
 * Each option is inflated fresh into the row's RadioGroup. Before a question is answered, its
 * buttons are enabled, and the first check records the choice on the option and marks the question
 * answered. That check then asks the adapter to rebind the row. On rebind the answered branch
 * runs: every button is disabled, the correct option gets ic_right, and the other options use the
 * wrong-answer selector, checked if the user picked them.
 */
package com.obtetec.alateacher.ui.quiz.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.QuizQuestion

class QuizQuestionListAdapter :
    BaseQuickAdapter<QuizQuestion, BaseViewHolder>(R.layout.quiz_question_list_item) {

    override fun convert(holder: BaseViewHolder, item: QuizQuestion) {

        holder.setText(R.id.tv_question_title, item.title)

        val radioGroup: RadioGroup = holder.getView(R.id.radioGroup)
        // Rows are recycled, so the group is cleared to keep the previous item's options from
        // piling up.
        radioGroup.removeAllViews()

        item.tanswers.forEach { tanswer ->
            val optionView = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.quiz_question_option_item, radioGroup, false)
            val radioButton = optionView.findViewById<RadioButton>(R.id.radioButton)
            radioButton.apply {
                text = "${tanswer.option}、${tanswer.answer}"

                if (item.isAnswered) {
                    // 已回答，不能在选择
                    isEnabled = false

                    // 已回答，正确，显示正确图标
                    if (item.correct == tanswer.option) {
                        buttonDrawable =
                            holder.itemView.resources.getDrawable(R.mipmap.ic_right, null)
                    } else {
                        // 已回答，错误，显示错误图标
                        // 已回答，用户答案，勾选该选项
                        buttonDrawable =
                            holder.itemView.resources.getDrawable(R.drawable.radio_button_wrong_selector, null)
                        // Restores the user's wrong pick so the selector can show it in its
                        // checked state. The correct option is never marked checked here.
                        isChecked = tanswer.isChecked
                    }
                } else {
                    // 未被回答
                    buttonDrawable =
                        holder.itemView.resources.getDrawable(R.mipmap.ic_radio_button_unchecked, null)
                    // Every option is inflated with the same R.id.radioButton, and RadioGroup
                    // tracks its checked button by id, so each one needs a unique id.
                    id = View.generateViewId()

                    setOnCheckedChangeListener { buttonView, isChecked ->
                        tanswer.isChecked = isChecked

                        item.isAnswered = true

                        // Rebinds this row through convert, which now takes the answered branch
                        // and locks the question after the first choice.
                        notifyItemChanged(holder.adapterPosition + headerViewPosition)
                    }
                }
            }

            radioGroup.addView(optionView)
        }
    }

    companion object {
        const val PAY_LOAD_CHECKED = 10
    }
}
