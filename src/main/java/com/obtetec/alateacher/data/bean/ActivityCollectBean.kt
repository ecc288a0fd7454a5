/*
 * Links a user to an activity by userId and activityId, plus creation and modification metadata;
 * it is not Parcelable.
 */
package com.obtetec.alateacher.data.bean

data class ActivityCollectBean(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: String?,
    val createUserName: String?,
    val modifyTime: String,
    val modifyUserId: String?,
    val modifyUserName: String?,
    val id: Int,
    val secondIconId: String?,
    val userId: Int,
    val activityId: Int
)
