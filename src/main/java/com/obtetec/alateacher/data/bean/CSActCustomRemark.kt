/*
 * Holds one custom remark record of an offline activity, which Android can carry between
 * components as a Parcel. writeToParcel and CREATOR must handle the same eleven fields in the same
 * order, because a Parcel stores no field names.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CSActCustomRemark(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val offlineActivityId: Int,
    val title: String,
    val type: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores the Boolean as an Int, 1 for true and 0 for false; reading it back
        // treats any nonzero value as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        parcel.writeInt(modifyUserId)
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeInt(offlineActivityId)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CSActCustomRemark> {
            override fun createFromParcel(parcel: Parcel): CSActCustomRemark {
                // Fields are read in the order writeToParcel wrote them, and each !! asserts a
                // non-null string.
                return CSActCustomRemark(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CSActCustomRemark?> {
                return arrayOfNulls(size)
            }
        }
    }
}
