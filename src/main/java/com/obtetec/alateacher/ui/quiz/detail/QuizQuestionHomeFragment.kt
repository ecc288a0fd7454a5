/*
 * Shows the start screen of a quiz, with its title and a summary of question count, points per
 * question and total points, then hands off to answering. The quiz comes from the fragment
 * arguments set by newInstance. The question list comes from a view model scoped to the activity,
 * so it must already hold at least one question when the view is created. The start button sends
 * StartAnswer and adds QuizQuestionFragment to fl_container.
 */
package com.obtetec.alateacher.ui.quiz.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.databinding.QuizQuestionHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

private const val BUNDLE_KEY_QUIZ_INFO = "bundle_key_quiz_info"

@AndroidEntryPoint
class QuizQuestionHomeFragment :
    Hilt_QuizQuestionHomeFragment<QuizQuestionHomeBinding>(QuizQuestionHomeBinding::inflate) {

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for it this way
     * gets this same instance.
     */
    private val viewModel by activityViewModels<QuizQuestionViewModel>()

    private val quizInfo: QuizInfo by lazy {
        // Throws if the fragment was built without newInstance: requireArguments fails when there
        // are no arguments, and !! fails when the key is missing.
        requireArguments().getParcelable<QuizInfo>(BUNDLE_KEY_QUIZ_INFO)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        baseActivity.setTitle("")
    }

    private fun initView() {
        binding.apply {
            tvQuestionTitle.text = quizInfo.title

            val uiState = viewModel.uiState.value
            // Uses the first question's score as the score of every question, and fails on an
            // empty list. For example, 10 questions at 5 points each show "共10题, 每题5分, 共50分".
            val score = uiState.quizQuestionList[0].score
            val questionNum = quizInfo.questionNum
            tvQuestionIntro.text = "共${questionNum}题, 每题${score}分, " +
                    "共${questionNum * score}分"

            btnStartAnswer.setOnClickListener { onStartAnswerButtonClicked() }
        }
    }

    private fun onStartAnswerButtonClicked() {
        lifecycleScope.launch {
            viewModel.userIntent(QuizQuestionUserIntent.StartAnswer)
        }
        // The fragment is added at once, without waiting for the coroutine above to handle
        // StartAnswer.
        baseActivity.addFragment(QuizQuestionFragment.newInstance(), R.id.fl_container)
    }

    companion object {
        fun newInstance(quizInfo: QuizInfo): QuizQuestionHomeFragment {
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_KEY_QUIZ_INFO, quizInfo)
            }

            return QuizQuestionHomeFragment().apply {
                arguments = bundle
            }
        }
    }
}
