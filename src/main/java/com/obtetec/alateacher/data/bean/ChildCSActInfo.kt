/*
 * Holds one record of audit fields plus a title, a user limit, an apply count and a parent id, and
 * makes it Parcelable so Android can pass it between components. writeToParcel and
 * CREATOR.createFromParcel must handle the twelve properties in the same order and with the same
 * encoding, because a Parcel is read back by position.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildCSActInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String ,
    val modifyTime: String,
    val modifyUserId: Int?,
    val modifyUserName: String?,
    val id: Int,
    val title: String,
    val userNumLimit: Int,
    val applyNum: Int,
    val offlineActivityId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        // nullable id is written as a presence flag followed by the value
        if (modifyUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifyUserId)
        }
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(userNumLimit)
        parcel.writeInt(applyNum)
        parcel.writeInt(offlineActivityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildCSActInfo> {
        override fun createFromParcel(parcel: Parcel): ChildCSActInfo {
            // Each !! throws NullPointerException if the parcel holds null where a non-null String
            // is expected; only modifyUserName is read as nullable.
            return ChildCSActInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Android calls this to get an all-null array that it then fills.
         */
        override fun newArray(size: Int): Array<ChildCSActInfo?> {
            return arrayOfNulls(size)
        }
    }

}
