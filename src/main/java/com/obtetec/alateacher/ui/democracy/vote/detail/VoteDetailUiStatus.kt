/*
 * Phases of the vote detail screen, covering both loading and submission outcomes.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

enum class VoteDetailUiStatus {
    Idle,
    Loading,
    LoadSuccess,
    LoadFailed,
    NoData,
    Submitting,
    SubmitSuccess,
    SubmitFailed,
}
