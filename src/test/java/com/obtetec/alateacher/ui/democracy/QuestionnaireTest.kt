/*
 * Robolectric tests that walk a member through the questionnaire list, detail and success screens,
 * using the questionnaires the StandIn server holds. openList launches the list from a bare
 * activity and waits for its adapter to fill. rowOf then turns a title into the adapter position
 * that tapRow clicks. The first test searches the list, answers one questionnaire and is refused
 * while an answer is missing, then submits. It then confirms that both the repository and a
 * reopened list treat that questionnaire as answered. The second test checks that expired and
 * already-answered questionnaires refuse to open, and the all/options helpers find answer widgets
 * by type and exact text.
 */
package com.obtetec.alateacher.ui.democracy

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.ui.democracy.Screens.awaitToast
import com.obtetec.alateacher.ui.democracy.Screens.open
import com.obtetec.alateacher.ui.democracy.Screens.tapRow
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireDetailActivity
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListActivity
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireSuccessActivity
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.toQuestionnaireListView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 民主管理 → 问卷调查, against the stand-in's questionnaires. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest : WithStandIn() {
    /**
     * The adapter fills asynchronously, so callers must not read mAdapter.data before this wait.
     * On an empty list, rowOf would return -1 and tapRow would fail on its non-null assertion.
     */
    private fun openList(): QuestionnaireListActivity {
        open { toQuestionnaireListView() }
        val list = StandIn.started(QuestionnaireListActivity::class.java)
        StandIn.waitUntil("the questionnaires") { list.mAdapter.data.isNotEmpty() }
        return list
    }

    /**
     * Returns -1 when no row carries the title, and tapRow then fails because
     * findViewHolderForAdapterPosition gives null.
     */
    private fun rowOf(list: QuestionnaireListActivity, title: String) = list.mAdapter.data.indexOfFirst { it.title == title }

    @Test
    fun aMemberAnswersAQuestionnaireOnceAndIsThenTurnedAway() {
        StandIn.signIn("13800000001")
        val list = openList()
        // the member's union (111) and those above it; not 鄞州区's
        assertEquals(listOf("教师工作量与减负情况调查", "第一中学食堂满意度调查", "2024年度工会工作满意度调查"),
            list.mAdapter.data.map { it.title })
        // Typing 食堂 narrows the three titles to the one that contains it, and the wait compares
        // the exact remaining list.
        val search = list.findViewById<SearchView>(R.id.search_view)
        search.setQuery("食堂", false)
        StandIn.waitUntil("the search") { list.mAdapter.data.map { it.title } == listOf("第一中学食堂满意度调查") }
        // Clearing the query must bring back all three rows before a row is tapped, or the
        // position from rowOf could point into the filtered list.
        search.setQuery("", false)
        StandIn.waitUntil("the whole list") { list.mAdapter.data.size == 3 }
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        tapRow(rv, rowOf(list, "教师工作量与减负情况调查"))
        val detail = StandIn.started(QuestionnaireDetailActivity::class.java)
        val container = detail.findViewById<LinearLayout>(R.id.ll_item_container)
        // The questions arrive after the screen starts, so texts are read only once the container
        // holds its six children.
        StandIn.waitUntil("the questions") { container.childCount == 6 }
        // Screens.texts skips invisible views and blank texts, so the empty text field behind
        // option C is not in this list.
        assertEquals(listOf("【单选】您每周的课时数是多少？", "A、10节以下", "B、10-15节", "C、其他（请填写）",
            "【多选】下列哪些事务占用了您较多时间？", "A、备课批改", "B、会议培训", "C、检查评比",
            "【判断】您认为当前工作量合理吗？", "A、是", "B、否"), Screens.texts(container))

        val submit = detail.findViewById<Button>(R.id.btn_submit)
        // Picking option C, which asks for text, reveals a text field, while the true/false
        // question stays unanswered. For that reason the first submit is refused with the
        // completion toast.
        options(container, RadioButton::class.java, "C、其他（请填写）").performClick()
        options(container, CheckBox::class.java, "A、备课批改").performClick()
        options(container, CheckBox::class.java, "C、检查评比").performClick()
        submit.performClick()
        awaitToast("请完成所有题目后再提交~")

        // Answering the last question leaves only the revealed field. single { isShown } throws if
        // zero fields or more than one field is visible.
        options(container, RadioButton::class.java, "B、否").performClick()
        val other = all(container, EditText::class.java).single { it.isShown }
        other.setText("每周18节")
        submit.performClick()
        // Finishing the success screen should start MainActivity. peekNextStartedActivity reads
        // that intent without consuming it, so the wait can poll.
        val success = StandIn.started(QuestionnaireSuccessActivity::class.java)
        success.finish()
        StandIn.waitUntil("the main screen") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }

        // the stand-in keeps the answers, so the app's check finds them and the list refuses the questionnaire
        val repo = DataModule.provideQuestionnaireRepo(StandIn.alaApi())
        // The repository is built over the same API the app uses, so this reads the answer the
        // server stored for questionnaire 1.
        assertTrue(runBlocking { repo.isQuestionnaireAnswered("1") })
        val again = openList()
        // The reopened list marks row id 1 as joined, and tapping it yields the refusal toast
        // instead of the detail screen.
        assertEquals(true, again.mAdapter.data.first { it.id == 1 }.join)
        tapRow(again.findViewById(R.id.rv_list), rowOf(again, "教师工作量与减负情况调查"))
        awaitToast("您已参与过该问卷调查!")
    }

    /** An expired questionnaire is refused on the device; an open one already answered is refused after the stand-in's check. */
    @Test
    fun theListRefusesExpiredAndAnsweredQuestionnaires() {
        // This account's data holds one expired questionnaire and one that is already answered.
        // Each tap must only toast.
        StandIn.signIn("13800000002")
        val list = openList()
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        tapRow(rv, rowOf(list, "2024年度工会工作满意度调查"))
        awaitToast("问卷调查已过期!")
        tapRow(rv, rowOf(list, "第一中学食堂满意度调查"))
        awaitToast("您已参与过该问卷调查!")
        // A null result means neither refused tap started any activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    /**
     * Depth-first, parents before children, so matches come back in layout order, and the root
     * itself counts when it has the type.
     */
    private fun <T : android.view.View> all(root: android.view.View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: android.view.View) {
            // cast cannot yield null here because isInstance has just passed.
            if (type.isInstance(v)) found.add(type.cast(v)!!)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * single throws unless exactly one widget of the type shows this text, so option texts must be
     * unique within the container.
     */
    private fun <T : android.widget.TextView> options(root: android.view.View, type: Class<T>, text: String) =
        all(root, type).single { it.text.toString() == text }
}
