/*
 * State the fragment renders. sourceList fills the adapter, and nextPageIndex 1 marks a first-page
 * failure.
 */
package com.obtetec.alateacher.ui.base.list

data class PagerListUiState<T>(
    val status: PagerListStatus,
    val errMsg: String? = null,
    val originalList: MutableList<T> = ArrayList(),
    //源数据，
    val sourceList: MutableList<T> = ArrayList(),
    val nextPageIndex: Int = 1
)
