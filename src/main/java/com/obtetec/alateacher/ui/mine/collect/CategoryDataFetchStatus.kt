/*
 * Lifecycle states of the collection category fetch, read by the UI.
 */
package com.obtetec.alateacher.ui.mine.collect

enum class CategoryDataFetchStatus { Idle, Fetching, FetchSuccess, FetchFailed}
