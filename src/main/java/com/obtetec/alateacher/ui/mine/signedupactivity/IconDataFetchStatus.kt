/*
 * Stages of an icon data request: Idle, then Fetching, then success or failure.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

enum class IconDataFetchStatus {
    Idle, Fetching, FetchSuccess, FetchFailed
}
