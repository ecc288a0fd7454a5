package com.obtetec.alateacher.ui.integralcenter

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.IntegralTaskInfo

/**
 * 积分中心页面状态数据容器
 */
data class IntegralCenterUiState(
    val status: IntegralCenterUiStatus = IntegralCenterUiStatus.Idle,
    val errMsg: String? = null,
    val integralInfo: IntegralInfo? = null,
    val integralByDay: Int? = null,
    val taskListInfo:List<IntegralTaskInfo> = mutableListOf()
)
