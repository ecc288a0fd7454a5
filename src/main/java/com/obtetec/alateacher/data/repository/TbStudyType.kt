/*
 * Parcelable singleton study categories, so they can be passed in a Bundle, each carrying the
 * integer type TbStudyRepo puts in its list request.
 */
package com.obtetec.alateacher.data.repository

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TbStudyType(val value: Int): Parcelable {

    @Parcelize
    object AllList: TbStudyType(0)

    @Parcelize
    object UnionVoiceType: TbStudyType(1)

    @Parcelize
    object PolicyType: TbStudyType(3)

    @Parcelize
    object TeacherStyle: TbStudyType(6)

    @Parcelize
    object ShiDuo: TbStudyType(7)

    @Parcelize
    object TeachMuseum: TbStudyType(8)

}
