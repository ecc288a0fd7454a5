package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An integral task. type 1 and 2 split the task list; pageUrl names the page that completes it.
 */
@Parcelize
data class IntegralTaskInfo(
    val id: Int?,
    val title: String?,
    val integral: Int?,
    val type: Int?,
    val picUrl: String?,
    val pageUrl: String?,
    val other: String?,
    val complete: Boolean?
) : Parcelable
