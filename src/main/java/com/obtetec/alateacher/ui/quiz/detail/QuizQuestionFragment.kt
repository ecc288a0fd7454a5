/*
 * Pages through quiz questions one at a time in a horizontal list, submits after the last
 * question, and reacts to the submission status from a view model shared with the activity. The
 * adapter is filled once from the view model's state when the view is created. currentListPosition
 * is the single page index that the scroll, the buttons and the title all read. Each button
 * handler therefore scrolls, updates the index, then refreshes the buttons and the title, in that
 * order. Moving forward needs the current question to be answered, and on the last question the
 * same button submits instead. Status updates then show or dismiss loading; on success they open
 * the result view and finish the activity.
 */
package com.obtetec.alateacher.ui.quiz.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtetec.alateacher.databinding.QuizQuestionListBinding
import com.obtetec.alateacher.ui.toQuizResultView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class QuizQuestionFragment :
    Hilt_QuizQuestionFragment<QuizQuestionListBinding>(QuizQuestionListBinding::inflate) {
    private val viewModel: QuizQuestionViewModel by activityViewModels()
    private val adapter = QuizQuestionListAdapter()
    private val layoutManager: LinearLayoutManager by lazy {
        HorizontalLayoutManager(activity).apply {
            isSmoothScrollbarEnabled = true
        }
    }

    private var currentListPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        renderTitle()
        viewModel.uiState.collectIn(this) {
            render(it)
        }
    }

    private fun initView() {
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Only this snapshot fills the list; later uiState emissions go to render, which never
        // calls setList.
        adapter.setList(viewModel.uiState.value.quizQuestionList)
        binding.btnPrev.isEnabled = false
        updateButtonStatus()
        binding.btnPrev.setOnClickListener {
            layoutManager.scrollToPosition(currentListPosition - 1)
            currentListPosition -= 1
            updateButtonStatus()
            renderTitle()
        }
        binding.btnNext.setOnClickListener {
            val quizQuestion = adapter.data[currentListPosition]
            if (!quizQuestion.isAnswered) {
                ToastUtils.showToast("请先完成当前问题!")
            } else if (currentListPosition == adapter.data.size - 1) {
                //最后一题
                submit()
            } else {
                layoutManager.scrollToPosition(currentListPosition + 1)
                currentListPosition += 1
                updateButtonStatus()
                renderTitle()
            }
        }
    }

    private fun renderTitle() {
        // The title is one-based, so index 2 of 5 questions reads 3/5.
        baseActivity.title = "${currentListPosition + 1}/${adapter.data.size}"
    }

    private fun updateButtonStatus() {
        binding.btnPrev.isEnabled = currentListPosition != 0
        // The last index is size - 1, so with 5 questions index 4 shows the submit label and the
        // next tap calls submit.
        binding.btnNext.text = if (currentListPosition == adapter.data.size - 1) {
            "提交"
        } else {
            "下一題"
        }
    }

    private fun submit() {
        lifecycleScope.launch {
            viewModel.userIntent(QuizQuestionUserIntent.Submit)
        }
    }

    private fun render(uiState: QuizQuestionUiState) {
        when (uiState.status) {
            QuizQuestionUiStatus.Submitting -> {
                baseActivity.showLoading()
            }
            QuizQuestionUiStatus.SubmitSuccess -> {
                baseActivity.dismissLoading()
                // The non-null assertions rely on a successful submit state carrying every result
                // field; the question total comes from the list size.
                baseActivity.toQuizResultView(
                    uiState.quizInfo!!,
                    uiState.score!!,
                    uiState.rightCount!!,
                    uiState.quizQuestionList.size,
                    uiState.rank!!,
                    uiState.answerSecond!!
                )
                // Finishing closes the quiz activity after the result view has been started.
                baseActivity.finish()
            }
            QuizQuestionUiStatus.SubmitFailed -> {
                baseActivity.dismissLoading()
            }
            else -> {

            }
        }
    }

    companion object {
        fun newInstance(): QuizQuestionFragment {
            val args = Bundle()
            val fragment = QuizQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
