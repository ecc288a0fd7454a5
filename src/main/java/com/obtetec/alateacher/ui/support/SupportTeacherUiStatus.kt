/*
 * Support-teacher UI statuses: idle, data received, and activity-detail success or failure.
 */
package com.obtetec.alateacher.ui.support

/**
 * desc   : 支持老师UI状态
 */
enum class SupportTeacherUiStatus {
    Idle,
    BannerDataReceived,
    UserReaderCardDataReceived,
    GetActivityDetailSuccess,
    GetActivityDetailFailed
}
