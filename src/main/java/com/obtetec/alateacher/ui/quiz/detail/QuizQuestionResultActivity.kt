/*
 * Shows a finished quiz's result from the launching intent's extras: score, right and total
 * counts, a derived accuracy, rank and time used. The user can go back, open the lottery page, or
 * retake the quiz while attempts remain. If the score reaches the quiz's draw score, a coroutine
 * asks QuizRepo to add a lottery chance, and the lottery section is shown only if that call
 * succeeds.
 */
package com.obtetec.alateacher.ui.quiz.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.repository.QuizRepo
import com.obtetec.alateacher.databinding.QuizQuestionResultBinding
import com.obtetec.alateacher.ui.toLotteryView
import com.obtetec.alateacher.ui.toQuizDetailView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

/**
 * 出题测验-答题结果
 */
@AndroidEntryPoint
class QuizQuestionResultActivity : Hilt_QuizQuestionResultActivity<QuizQuestionResultBinding>(QuizQuestionResultBinding::inflate) {

    /**
     * Keys the launcher must use for the extras read below.
     */
    companion object {
        const val BK_QUIZ_INFO = "Bk_quiz_info"
        const val BK_SCORE = "bk_score"
        const val BK_RIGHT_COUNT = "bk_right_count"
        const val BK_TOTAL_COUNT = "bk_total_count"
        const val BK_RANK = "bk_rank"
        const val BK_TIME_USED = "bk_time_used"
    }

    @Inject
    lateinit var quizRepo: QuizRepo

    /**
     * Throws if the extra is missing, and onCreate always reads it through the draw-score check.
     */
    private val quizInfo by lazy { intent.getParcelableExtra<QuizInfo>(BK_QUIZ_INFO)!! }
    /**
     * Missing int extras fall back to 0.
     */
    private val score by lazy { intent.getIntExtra(BK_SCORE, 0) }
    private val rightCount by lazy { intent.getIntExtra(BK_RIGHT_COUNT, 0) }
    private val totalCount by lazy { intent.getIntExtra(BK_TOTAL_COUNT, 0) }
    private val rank by lazy { intent.getIntExtra(BK_RANK, 0) }
    private val timeUsed by lazy { intent.getIntExtra(BK_TIME_USED, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.incReturn.ivReturn.setOnClickListener {
            finish()
        }

        binding.tvScore.text = score.toString()
        binding.tvRightQuestionNum.text = rightCount.toString()
        binding.tvAllQuestionNum.text = totalCount.toString()
        // Integer division truncates, so 7 right of 9 gives 77%.
        binding.tvRatio.text = "${rightCount * 100 / totalCount}%"//正确率
        binding.tvRank.text = rank.toString()
        // Submit time is when this screen is built, not a value from the intent.
        binding.tvSubmitTime.text = "提交时间: ${RbDateUtils.getFullTimeString(System.currentTimeMillis())}"
        binding.tvTimeUsed.text = "用时: ${RbDateUtils.getTimeUsedString(timeUsed)}"

        binding.tvToLottery.setOnClickListener { // 抽奖页
            toLotteryView()
            finish()
        }

        binding.btnAgain.setOnClickListener { // 再测一次
            // The count goes up before the check, so with answerNum 3 and numberOfAnswers 1 it
            // becomes 2, and 3 - 2 = 1 leaves a retry.
            quizInfo.numberOfAnswers++
            if (quizInfo.answerNum - quizInfo.numberOfAnswers > 0) {
                toQuizDetailView(quizInfo)
                finish()
            } else {
                ToastUtils.showToast("已无剩余答题次数")
            }
        }

        //分数达到抽奖分数时获得抽奖机会
        if (score >= quizInfo.drawScore) {
            addLotteryNum()
        } else {
            binding.llLottery.visibility = View.GONE
        }
    }

    private fun addLotteryNum() {
        // Tied to the activity's lifecycle; any exception is logged and hides the section.
        lifecycleScope.launch {
            try {
                quizRepo.addLotteryNumByQuiz(quizInfo.id.toString())
                binding.llLottery.visibility = View.VISIBLE
            } catch (e: Exception) {
                Argos.e(e)
                binding.llLottery.visibility = View.GONE
            }
        }
    }
}
