/*
 * Holds one answer option of a question, with audit fields and a mutable checked flag, and lets it
 * pass through a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Booleans travel as the ints 1 or 0, and each nullable Int is written as a presence int followed
 * by the value only when present.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class Tanswer(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int?,
    val createUserName: String?,
    val modifyTime: String,
    val modifyUserId: Int?,
    val modifyUserName: String?,
    val id: Int,
    val questionId: Int,
    val option: String,
    val answer: String,
    val disabled: Boolean,
    var isChecked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeString(createTime)
        // A null writes only the 0 flag, so the reader sees 0 and skips the value read; a
        // createUserId of 5 writes 1 and then 5.
        if (createUserId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(createUserId)
        }
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        if (modifyUserId == null) parcel.writeInt(
            0
        ) else {
            parcel.writeInt(1)
            parcel.writeInt(modifyUserId)
        }
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeInt(questionId)
        parcel.writeString(option)
        parcel.writeString(answer)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tanswer> {
        /**
         * Non-null String fields are read with !!, so a null in those slots throws instead of
         * building the object.
         */
        override fun createFromParcel(parcel: Parcel): Tanswer {
            // Nullable Int fields are preceded by a presence flag
            return Tanswer(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Tanswer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tanswer> = Creator()
    }
}
