/*
 * Defines the two user actions the record screen sends to lotteryRecordIntent.
 */
package com.obtetec.alateacher.ui.lottery.record

sealed class LotteryRecordIntent {
    class UpdateAddressIntent(val id: String, val name: String, val phone: String, val address: String): LotteryRecordIntent()
    class ConfirmReceived(val id: String): LotteryRecordIntent()
}
