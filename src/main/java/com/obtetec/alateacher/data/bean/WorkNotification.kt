/*
 * Holds one work notification record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence, and CREATOR rebuilds the
 * object through the private Parcel constructor, which reads them back in that same sequence.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only deleted, sendTime and state may be null, because the reading constructor applies !! to
 * every other string.
 */
data class WorkNotification(
    val deleted: Int?,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val title: String,
    val status: Int,
    val author: String,
    val authorOrgId: Int,
    val authorOrgName: String,
    val remarks: String,
    val type: Int,
    val pushPer: String,
    val pushScope: Int,
    val sendTime: String?,
    val sendStatus: Boolean,
    val bannerUrl: String,
    val acceptUserIds: String,
    val acceptUserName: String,
    val acceptOrgIds: String,
    val content: String,
    val state: Int?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Must write fields in exactly the order the private constructor reads them; moving or
     * removing one line here without the matching change there shifts every later value into the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, deleted = 5 writes 1 then 5, while null writes only 0, so the reader
        // consumes a second int only after a nonzero flag.
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deleted)
        }
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        parcel.writeInt(modifyUserId)
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeString(author)
        parcel.writeInt(authorOrgId)
        parcel.writeString(authorOrgName)
        parcel.writeString(remarks)
        parcel.writeInt(type)
        parcel.writeString(pushPer)
        parcel.writeInt(pushScope)
        // Parcel.writeString accepts null and readString returns it, so sendTime is read back
        // without !!.
        parcel.writeString(sendTime)
        // Restored by comparing the stored int against 0.
        parcel.writeInt(if (sendStatus) 1 else 0)
        parcel.writeString(bannerUrl)
        parcel.writeString(acceptUserIds)
        parcel.writeString(acceptUserName)
        parcel.writeString(acceptOrgIds)
        parcel.writeString(content)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkNotification> {
        override fun createFromParcel(parcel: Parcel): WorkNotification {
            return WorkNotification(parcel)
        }

        override fun newArray(size: Int): Array<WorkNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkNotification> = Creator()
    }
}
