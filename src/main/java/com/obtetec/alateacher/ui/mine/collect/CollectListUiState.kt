/*
 * Immutable snapshot of the category fetch: the category list, its status and any error message.
 */
package com.obtetec.alateacher.ui.mine.collect

import com.obtetec.alateacher.data.bean.SecondIconInfo

data class CollectListUiState(
    val categoryDataList: List<SecondIconInfo>? = null,
    val status: CategoryDataFetchStatus = CategoryDataFetchStatus.Idle,
    val errMsg: String? = null,
)
