/*
 * Holds one vote's details, such as title, picture, time window, choice limits and audit fields,
 * as a Parcelable value that can travel between Android components.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from every constructor property, so adding or reordering one
 * changes what gets written and read back.
 */
@Parcelize
data class VoteInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: String,
    val title: String,
    val picUrl: String,
    val voteLogNum: Int,
    val startTime: String,
    val endTime: String,
    val choice: Boolean,
    val choiceNum: Int,
    val viewResult: Boolean,
    val orgId: String
) : Parcelable
