/*
 * Robolectric tests of the vote list and detail screens, run against the votes the StandIn server
 * holds. openList waits for the list adapter, and tapVote clicks the row whose title matches.
 * counts posts straight to the server's option-list endpoint through Screens.standIn and maps each
 * option name to its voteNum. That lets ballots be compared before and after a vote. The first
 * test fills the two-choice limit, is refused a third choice, votes, and then checks the tallies,
 * the refreshed list and the refusal on reopening. The second test checks that taken and ended
 * votes don't open.
 */
package com.obtetec.alateacher.ui.democracy

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.WithStandIn
import com.obtetec.alateacher.ui.democracy.Screens.awaitToast
import com.obtetec.alateacher.ui.democracy.Screens.open
import com.obtetec.alateacher.ui.democracy.Screens.tapRow
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailActivity
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteSuccessActivity
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListActivity
import com.obtetec.alateacher.ui.toVoteListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 民主管理 → 投票, against the stand-in's votes. */
@RunWith(RobolectricTestRunner::class)
class VoteTest : WithStandIn() {
    /**
     * The list loads asynchronously. Without this wait, tapVote's indexOfFirst would return -1 and
     * tapRow would fail.
     */
    private fun openList(): VoteListActivity {
        open { toVoteListView() }
        val list = StandIn.started(VoteListActivity::class.java)
        StandIn.waitUntil("the votes") { list.mAdapter.data.isNotEmpty() }
        return list
    }

    /**
     * An unknown title gives position -1, which tapRow's non-null assertion rejects.
     */
    private fun tapVote(list: VoteListActivity, title: String) =
        tapRow(list.findViewById(R.id.rv_list), list.mAdapter.data.indexOfFirst { it.title == title })

    /** Ballots per option of vote 1, as the stand-in counts them. */
    private fun counts() = Screens.standIn("/app/vote/option/list", """{"voteId":"1"}""")
        .getAsJsonObject("data").getAsJsonArray("list").associate { o ->
            o.asJsonObject.let { it.get("optionName").asString to it.get("voteNum").asInt }
        }

    @Test
    fun aMemberVotesUpToTheLimitAndTheListShowsTheVoteTaken() {
        StandIn.signIn("13800000001")
        val list = openList()
        // A voteLogNum of 0 on all three rows means this member has taken none of the votes yet.
        assertEquals(listOf(0, 0, 0), list.mAdapter.data.map { it.voteLogNum })
        // Ballots from other members already exist before this member votes, so the later check
        // compares these counts, not zeros.
        assertEquals(mapOf("王老师（语文组）" to 1, "刘老师（数学组）" to 0, "陈老师（英语组）" to 1), counts())
        tapVote(list, "2025年度优秀工会积极分子评选")

        val detail = StandIn.started(VoteDetailActivity::class.java)
        StandIn.waitUntil("the options") { detail.mAdapter.data.size == 3 }
        val rv = detail.findViewById<RecyclerView>(R.id.rv_list)
        // The list is laid out first so that every row has a view. The header's rule text and each
        // option's number and name must then all appear.
        assertTrue(Screens.texts(Screens.laidOut(rv)).containsAll(listOf("必须选择2个", "1", "王老师（语文组）", "2", "刘老师（数学组）", "3", "陈老师（英语组）")))
        val vote = detail.findViewById<Button>(R.id.btn_vote)
        // The vote button stays disabled until the number of choices reaches the required two. One
        // choice (the next tap) is not enough.
        assertFalse(vote.isEnabled)
        tapRow(rv, 2) // the header is row 0
        assertFalse(vote.isEnabled)
        // Position 3 is the third option, which makes two choices. Tapping position 1, the first
        // option, would be a third, so it is refused with the limit toast and leaves checked as
        // [false, true, true].
        tapRow(rv, 3)
        tapRow(rv, 1)
        awaitToast("选择的票数已达上限")
        assertEquals(listOf(false, true, true), detail.mAdapter.data.map { it.checked })
        assertTrue(vote.isEnabled)
        // Voting starts the success screen and finishes the detail screen.
        vote.performClick()
        StandIn.started(VoteSuccessActivity::class.java)
        assertTrue(detail.isFinishing)

        // Only the chosen options moved: 刘老师 went from 0 to 1 and 陈老师 from 1 to 2, while 王老师
        // stayed at 1.
        assertEquals(mapOf("王老师（语文组）" to 1, "刘老师（数学组）" to 1, "陈老师（英语组）" to 2), counts())
        // the list, still open below, refreshes through VoteRepo.updateVoteListLiveData
        StandIn.waitUntil("the list to show the vote taken") { list.mAdapter.data.first { it.id == "1" }.voteLogNum == 2 }
        // The list is laid out again so that every row is bound, and the voted row now shows its
        // 已参与 label.
        assertTrue(Screens.texts(Screens.laidOut(list.findViewById(R.id.rv_list))).containsAll(listOf("2025年度优秀工会积极分子评选", "已参与")))
        // Tapping the voted row now only toasts instead of reopening the detail screen.
        tapVote(list, "2025年度优秀工会积极分子评选")
        awaitToast("您已参与过该投票")
    }

    /** A vote the member took, or one that has ended, doesn't open. */
    @Test
    fun theListRefusesVotesTakenOrEnded() {
        // This account's data holds one vote it has already taken and one that has ended.
        StandIn.signIn("13800000005")
        val list = openList()
        tapVote(list, "教工活动中心开放时间")
        awaitToast("您已参与过该投票")
        tapVote(list, "2024年度教工运动会项目征集")
        awaitToast("该投票已过期")
        // Both taps were refused without starting any activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
