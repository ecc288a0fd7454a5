/*
 * Holds the record screen's current operation status and an optional error message.
 */
package com.obtetec.alateacher.ui.lottery.record

data class LotteryRecordUiState(
    val status: LotteryRecordUiStatus = LotteryRecordUiStatus.Idle,
    val errMsg: String? = null
)
