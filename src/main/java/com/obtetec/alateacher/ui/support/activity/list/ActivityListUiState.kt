/*
 * Immutable category-fetch state: list, status and error, defaulting to idle with nothing loaded.
 */
package com.obtetec.alateacher.ui.support.activity.list

import com.obtetec.alateacher.data.bean.SecondIconInfo

data class ActivityListUiState(
    val iconDataList: List<SecondIconInfo>? = null,
    val status: IconDataFetchStatus = IconDataFetchStatus.Idle,
    val errMsg: String? = null,
)
