/*
 * Holds an immutable snapshot of the detail screen. Every field except status defaults to null, so
 * a null flag stays distinct from false.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import com.obtetec.alateacher.data.bean.ActivityBean

data class ActivityDetailUiState(
    val status: ActivityDetailUiStatus = ActivityDetailUiStatus.Idle,
    val activityBean: ActivityBean? = null,
    val errorMsg: String? = null,
    val isCollected: Boolean? = null,
    val collectId: Int? = null,
    val isSignUp: Boolean? = null)
