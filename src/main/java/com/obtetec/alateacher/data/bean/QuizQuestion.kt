/*
 * Holds one quiz question with its audit fields, scoring data and answer options, and makes it
 * Parcelable so it can be passed through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back in exactly that order, so any change on
 * one side must be mirrored on the other. Nullable questionNum is stored as a presence flag plus a
 * value, and the answer list is stored as a count followed by each Tanswer's own parcel form.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class QuizQuestion(
    val deleted: Boolean,//是否删除，逻辑删除标识符
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val quizId: Int,
    val questionNum: Int?,
    val questionType: Int,
    val questionId: Int,
    val title: String,
    val correct: String,
    val score: Int,
    val sort: Int,
    val tanswers: List<Tanswer>,
    //自定义
    var isAnswered: Boolean = false
):Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<QuizQuestion> {
        override fun createFromParcel(parcel: Parcel): QuizQuestion {
            // Each !! throws if the parcel holds a null string at that position, and every read
            // must match the next write in writeToParcel.
            return QuizQuestion(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                // element count followed by the answers, without per-item markers
                List(parcel.readInt()) { Tanswer.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuizQuestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        parcel.writeInt(modifyUserId)
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeInt(quizId)
        // presence flag, then the value when present
        if (questionNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionNum)
        }
        parcel.writeInt(questionType)
        parcel.writeInt(questionId)
        parcel.writeString(title)
        parcel.writeString(correct)
        parcel.writeInt(score)
        parcel.writeInt(sort)
        // The count lets the reader's List(size) consume exactly that many answers; for example,
        // two answers are written as 2 followed by two Tanswer records.
        parcel.writeInt(tanswers.size)
        for (tanswer in tanswers) {
            tanswer.writeToParcel(parcel, flags)
        }
        // isAnswered is written last because it is read last.
        parcel.writeInt(if (isAnswered) 1 else 0)
    }
}
