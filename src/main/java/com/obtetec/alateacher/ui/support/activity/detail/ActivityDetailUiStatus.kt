/*
 * Names the outcome of the latest detail-screen operation, with Idle as the default and a
 * Failed/Success pair for each operation.
 */
package com.obtetec.alateacher.ui.support.activity.detail

enum class ActivityDetailUiStatus {
    Idle,
    FetchCollectStatusFailed,
    FetchCollectStatusSuccess,
    FetchSignUpStatusFailed,
    FetchSignUpStatusSuccess,
    CollectActivityFailed,
    CollectActivitySuccess,
    CancelCollectFailed,
    CancelCollectSuccess,
    SignUpFailed,
    SignUpSuccess,
    CreateTelecomActFailed,
    CreateTelecomActSuccess
}
