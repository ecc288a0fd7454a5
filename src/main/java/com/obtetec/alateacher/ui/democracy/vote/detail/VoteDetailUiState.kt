/*
 * Immutable vote detail screen state; all fields have defaults, so the no-argument instance is the
 * empty starting state.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.bean.VoteOptionInfo

data class VoteDetailUiState(
    val voteInfo: VoteInfo? = null,
    val status: VoteDetailUiStatus = VoteDetailUiStatus.Idle,
    val errMsg: String? = null,
    val voteOptionList: List<VoteOptionInfo> = ArrayList(),
)
