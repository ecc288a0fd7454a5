/*
 * Lists the phases of the points center screen: idle, refreshing, data received, task-list
 * results, rank results and task completion.
 */
package com.obtetec.alateacher.ui.integralcenter

enum class IntegralCenterUiStatus {
    Idle,
    Refreshing,
    IntegralDataReceived,
    IntegralDataByDayReceived,
    LoadIntegralTaskListFailed,
    UpdateIntegralTaskList,
    LoadIntegralTaskListSuccess,
    LoadIntegralTaskListEmpty,
    IntegralMyUserRankSuccess,
    IntegralMySchoolRankSuccess,
    IntegralCompleteTaskSuccess
}
