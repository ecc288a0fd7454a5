/*
 * Progress values that the category fetch writes into the UI state's status.
 */
package com.obtetec.alateacher.ui.support.activity.list

enum class IconDataFetchStatus {
    Idle, Fetching, FetchSuccess, FetchFailed
}
