/*
 * Sealed set of actions for the support-teacher screen, one carrying an activity id.
 */
package com.obtetec.alateacher.ui.support

sealed class SupportTeacherIntent {
    object LoadDataIntent : SupportTeacherIntent()

    object GetUserReaderCardDataIntent : SupportTeacherIntent()

    //获取某个活动详情
    class GetActivityDetailIntent(val activityId: String) : SupportTeacherIntent()
}
