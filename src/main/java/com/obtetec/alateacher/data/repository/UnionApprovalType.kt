/*
 * Approval categories, each carrying a nullable integer type value.
 */
package com.obtetec.alateacher.data.repository

sealed class UnionApprovalType(val value: Int?) {

    /**
     * AllList is the only case with a null value.
     */
    object AllList: UnionApprovalType(null)

    // 新教师入会审批
    object NewTeacher: UnionApprovalType(1)

    // 换会审批
    object ChangeUnion: UnionApprovalType(2)

    // 支部抽奖信息
    object ChiefLottery: UnionApprovalType(3)

    // 支部活动信息
    object CSActivity: UnionApprovalType(4)

}
