/*
 * Runs the knowledge quiz flow: a member opens the quiz list, answers all three questions of the
 * first quiz, and lands on a result screen that shows the score and grants one more lottery
 * chance. A second test opens the result screen directly at a score below the draw score and
 * checks that no chance is added and that 再测一次 restarts the quiz. Lottery chances are read through
 * DataModule's lottery repo before and after each run, so the tests check the stored count rather
 * than only the screen.
 */
package com.obtetec.alateacher.ui.quiz

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.democracy.Screens
import com.obtetec.alateacher.ui.democracy.Screens.open
import com.obtetec.alateacher.ui.democracy.Screens.tapRow
import com.obtetec.alateacher.ui.lottery.LotteryActivity
import com.obtetec.alateacher.ui.quiz.detail.QuizDetailActivity
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionResultActivity
import com.obtetec.alateacher.ui.quiz.list.QuizListActivity
import com.obtetec.alateacher.ui.toQuizListView
import com.obtetec.alateacher.ui.toQuizResultView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 思想建设 → 知识竞赛, against the stand-in's quizzes, results and lottery chances. */
@RunWith(RobolectricTestRunner::class)
class QuizTest : WithStandIn() {
    /** The member's chances in lottery 1, as the lucky-draw screen reads them. */
    private fun chances() = runBlocking { DataModule.provideLotteryRepo(StandIn.alaApi()).getUserLotteryNum("1") }

    /**
     * Peeks without consuming, so the next started screen's class name is read but the intent
     * stays queued.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className

    @Test
    fun aMemberTakesAQuizReachesTheDrawScoreAndGoesToTheDraw() {
        StandIn.signIn("13800000001")
        // Read before the quiz so that the result can be compared as before + 1.
        val before = chances()
        open { toQuizListView() }
        val list = StandIn.started(QuizListActivity::class.java)
        StandIn.waitUntil("the quizzes") { list.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("工会法律知识竞赛", "师德师风知识测试", "2024年安全知识竞赛"), list.mAdapter.data.map { it.title })
        tapRow(list.findViewById(R.id.rv_list), 0)

        val detail = StandIn.started(QuizDetailActivity::class.java)
        // The safe calls cover the intro view not existing yet while the quiz home is still
        // loading.
        StandIn.waitUntil("the quiz home") { detail.findViewById<TextView>(R.id.tv_question_intro)?.text?.isNotEmpty() == true }
        assertEquals("共3题, 每题10分, 共30分", detail.findViewById<TextView>(R.id.tv_question_intro).text.toString())
        detail.findViewById<Button>(R.id.btn_start_answer).performClick()
        // The next button exists only once answering has started, so its presence marks the
        // questions page.
        StandIn.waitUntil("the questions") { detail.findViewById<View>(R.id.btn_next) != null }
        val questions = detail.findViewById<RecyclerView>(R.id.rv_list)
        // two right (B, A), the last one wrong (B): 20 points, the quiz's draw score
        listOf("B、职工自愿结合的工人阶级的群众组织", "A、每学年至少一次", "B、不享有").forEachIndexed { i, answer ->
            assertEquals("${i + 1}/3", detail.title.toString())
            // Question i is adapter position i; since forEachIndexed counts from zero, the title
            // check above expects 1/3 up to 3/3.
            val page = Screens.laidOut(questions).findViewHolderForAdapterPosition(i)!!.itemView
            // single fails unless the answer text appears exactly once on the page.
            Screens.texts(page).let { assertEquals(answer, it.single { t -> t == answer }) }
            allRadios(page).single { it.text.toString() == answer }.performClick()
            // Tapping next after the third answer is expected to end the quiz and start the result
            // screen.
            detail.findViewById<Button>(R.id.btn_next).performClick()
        }

        val result = StandIn.started(QuizQuestionResultActivity::class.java)
        val lottery = result.findViewById<View>(R.id.ll_lottery)
        StandIn.waitUntil("the lottery chance") { lottery.visibility == View.VISIBLE }
        // Two of three right is expected as 66%, not 67%, so the shown ratio drops the fraction
        // instead of rounding it.
        assertEquals(listOf("20", "3", "2", "66%", "2"), listOf(R.id.tv_score, R.id.tv_all_question_num,
            R.id.tv_right_question_num, R.id.tv_ratio, R.id.tv_rank).map { result.findViewById<TextView>(it).text.toString() })
        assertEquals(true, result.findViewById<TextView>(R.id.tv_time_used).text.startsWith("用时: "))
        // Exactly one chance is expected to be added for reaching the draw score.
        assertEquals(before + 1, chances())
        result.findViewById<View>(R.id.tv_to_lottery).performClick()
        assertEquals(LotteryActivity::class.java.name, nextStarted())
    }

    /** Below the draw score no chance is added and no way to the draw is shown; 再测一次 starts the quiz again. */
    @Test
    fun aScoreBelowTheDrawScoreOffersOnlyAnotherTry() {
        StandIn.signIn("13800000006")
        val before = chances()
        // Takes quiz 1 from the first emission of the list flow; first throws if that emission has
        // no quiz with id 1.
        val quiz = runBlocking { DataModule.provideQuizRepo(StandIn.alaApi()).getQuizList(1).first() }.first { it.id == 1 }
        open { toQuizResultView(quiz, 10, 1, 3, 4, 20) }
        val result = StandIn.started(QuizQuestionResultActivity::class.java)
        result.findViewById<Button>(R.id.btn_again).let {
            assertEquals("再测一次", it.text.toString())
            it.performClick()
        }
        StandIn.started(QuizDetailActivity::class.java)
        // At this score, the lottery block stays hidden.
        assertEquals(View.GONE, result.findViewById<View>(R.id.ll_lottery).visibility)
        assertEquals(before, chances())
    }

    /**
     * Depth-first, so radios come back in layout order; any other view type contributes nothing.
     */
    private fun allRadios(root: View): List<RadioButton> = when (root) {
        is RadioButton -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { allRadios(root.getChildAt(it)) }
        else -> emptyList()
    }
}
