/*
 * Shows a quiz detail screen driven by QuizQuestionViewModel. onCreate first launches an
 * InitQuizInfo intent carrying the quiz from the intent extras, then renders each collected ui
 * state. An Initialized state requests the question list. A loading state shows a spinner. Success
 * hosts QuizQuestionHomeFragment and failure shows a toast.
 */
package com.obtetec.alateacher.ui.quiz.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.databinding.QuizDetailBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class QuizDetailActivity :
    Hilt_QuizDetailActivity<QuizDetailBinding>(QuizDetailBinding::inflate) {

    companion object {
        const val BUNDLE_KEY_QUIZ_INFO = "bundle_key_quiz_info"
    }

    private val quizInfo by lazy {
        // The value is read on first use, which is in initViewModel during onCreate. If the extra
        // is missing, !! throws at that point.
        intent.getParcelableExtra<QuizInfo>(BUNDLE_KEY_QUIZ_INFO)!!
    }

    private val viewModel: QuizQuestionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBarHome()
        initViewModel()
        // render runs for every state collected, so each branch must tolerate the same status
        // arriving again.
        viewModel.uiState.collectIn(
            this
        ) { uiState ->
            run {
                render(uiState)
            }
        }
    }

    private fun render(uiState: QuizQuestionUiState) {
        when (uiState.status) {
            QuizQuestionUiStatus.Initialized -> {
                loadQuizQuestionData()
            }
            QuizQuestionUiStatus.LoadingQuizQuestion -> {
                showLoading()
            }
            QuizQuestionUiStatus.LoadQuizQuestionSuccess -> {
                dismissLoading()
                // Every success state replaces whatever fragment is in fl_container with a new
                // instance built from the same quizInfo.
                replaceFragment(
                    QuizQuestionHomeFragment.newInstance(quizInfo),
                    R.id.fl_container
                )
            }
            QuizQuestionUiStatus.LoadQuizQuestionFailed -> {
                dismissLoading()
                // errMsg is shown exactly as the view model set it.
                ToastUtils.showToast(uiState.errMsg)
            }
            else -> {
            }
        }
    }

    private fun initViewModel() {
        // Intents are sent from lifecycleScope coroutines, so they stop if the activity is
        // destroyed before they run.
        lifecycleScope.launch {
            viewModel.userIntent(
                QuizQuestionUserIntent.InitQuizInfo(quizInfo)
            )
        }
    }

    private fun loadQuizQuestionData() {
        lifecycleScope.launch {
            viewModel.userIntent(
                QuizQuestionUserIntent.LoadQuizQuestionList
            )
        }
    }
}
