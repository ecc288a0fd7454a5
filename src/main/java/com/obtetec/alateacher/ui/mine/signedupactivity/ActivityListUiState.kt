/*
 * Immutable screen state: the loaded icon list, a fetch status that starts at Idle, and an
 * optional error message.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

import com.obtetec.alateacher.data.bean.SecondIconInfo

data class ActivityListUiState(
    val iconDataList: List<SecondIconInfo>? = null,
    val status: IconDataFetchStatus = IconDataFetchStatus.Idle,
    val errMsg: String? = null
)
