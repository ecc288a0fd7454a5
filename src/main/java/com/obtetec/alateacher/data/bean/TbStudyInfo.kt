/*
 * Parcelable study entry with title, author, banner and content; every field may be null, so
 * callers must check each one.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TbStudyInfo(
    val id: Int?,
    val title: String?,
    val author: String?,
    val createTime: String?,
    val type: Int?, // TbStudyType.value
    val banner: String?,
    val content: String?
) : Parcelable
