/*
 * Load phases. The fragment's render ignores Idle, Loading, LoadingMore and Refreshing.
 */
package com.obtetec.alateacher.ui.base.list

enum class PagerListStatus {
    Idle,
    Loading,
    LoadSuccess,
    LoadFailed,
    LoadingMore,
    //无更多数据
    NoData,
    Refreshing,
    RefreshSuccess,
    RefreshFailed,
    RefreshNoData,
    //数据有过滤或者复位，需要更新列表
    FilterChanged
}
