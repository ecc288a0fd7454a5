/*
 * Screen actions: initialise with a vote, fetch its data, or submit the vote result.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

import com.obtetec.alateacher.data.bean.VoteInfo

sealed class VoteDetailUserIntent() {
    class Init(val voteInfo: VoteInfo) : VoteDetailUserIntent()

    object FetchData: VoteDetailUserIntent()

    object SubmitVoteResult: VoteDetailUserIntent()
}
