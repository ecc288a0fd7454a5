/*
 * Lists the in-progress, success and failure stages of updating an address or confirming receipt.
 */
package com.obtetec.alateacher.ui.lottery.record

enum class LotteryRecordUiStatus {
    Idle,
    UpdatingAddress,
    UpdateAddressSuccess,
    UpdateAddressFailed,
    ConfirmingReceived,
    ConfirmReceiveFailed,
    ConfirmReceiveSuccess,
}
