/*
 * Holds one quiz record and lets Android pass it between components inside a Parcel. writeToParcel
 * writes every field in declaration order, with booleans stored as 1 or 0.
 * CREATOR.createFromParcel reads the fields back in that same order, so any added, removed or
 * reordered field must change in both places together. numberOfAnswers is the only field that can
 * change after construction.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class QuizInfo(val deleted: Boolean, val createTime: String, val createUserId: Int, val createUserName: String, val modifyTime: String, val modifyUserId: Int, val modifyUserName: String, val id: Int, var numberOfAnswers: Int, val title: String, val startTime: String, val endTime: String, val allOrg: Boolean, val questionNum: Int, val random: Boolean, val drawScore: Int, val drawRank: Int, val answerNum: Int, val disabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Booleans are written as ints; on reading, any nonzero value becomes true.
            writeInt(if (deleted) 1 else 0)
            writeString(createTime)
            writeInt(createUserId)
            writeString(createUserName)
            writeString(modifyTime)
            writeInt(modifyUserId)
            writeString(modifyUserName)
            writeInt(id)
            // Because numberOfAnswers is a var, the parcel gets whatever value it holds at the
            // moment of writing.
            writeInt(numberOfAnswers)
            writeString(title)
            writeString(startTime)
            writeString(endTime)
            writeInt(if (allOrg) 1 else 0)
            writeInt(questionNum)
            writeInt(if (random) 1 else 0)
            writeInt(drawScore)
            writeInt(drawRank)
            writeInt(answerNum)
            writeInt(if (disabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuizInfo> {
        override fun createFromParcel(parcel: Parcel): QuizInfo {
            // The reads must match writeToParcel's sequence exactly. A string that reads back as
            // null throws a NullPointerException through !!.
            return QuizInfo(
                parcel.readInt() != 0, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0, parcel.readInt(),
                parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * arrayOfNulls returns an array of the requested length with every slot null, so size 3
         * gives [null, null, null].
         */
        override fun newArray(size: Int): Array<QuizInfo?> {
            return arrayOfNulls(size)
        }
    }
}
