package com.obtetec.alateacher.ui.union.approval

//工会列表页面ui data
data class UnionApprovalListUiState(
    val status: UnionApprovalListUiStatus = UnionApprovalListUiStatus.Idle,
    val errMsg: String? = null
)
