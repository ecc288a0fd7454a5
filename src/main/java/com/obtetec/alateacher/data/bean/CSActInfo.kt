package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A CS activity and this user's part in it. activityState: 1 报名进行中, 2 活动待开始,
 * 3 活动进行中, 4 活动已结束. applyState: null 未报名, 1 已报名, 2 已签到, 3 已请假.
 */
@Parcelize
data class CSActInfo(
    val id: Int?,
    val title: String?,
    val banner: String?,
    val content: String?,
    val orgName: String?,
    val activityAddress: String?,
    val activityGps: String?, // [经度,纬度]
    val gps: Boolean?, // 签到时是否校验位置
    val remark: Boolean?, // 报名时是否需填写备注
    val evaluate: Boolean, // 是否已评价
    val applyStartTime: String?,
    val applyEndTime: String?,
    val activityStartTime: String?,
    val activityEndTime: String?,
    val activityState: Int?,
    var applyState: Int?
) : Parcelable {

    fun hasSignedUp() = applyState == 1

    fun hasSignIn() = applyState == 2

    fun hasAskForLeave() = applyState == 3

    fun isActivityStarted() = activityState == 3

    fun isActivityFinished() = activityState == 4

    /**
     * Leave can be asked for only before the activity starts.
     */
    fun onCouldGoForLeaveStatus() = activityState == 1 || activityState == 2
}
