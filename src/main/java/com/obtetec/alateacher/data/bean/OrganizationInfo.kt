/*
 * Makes an organization record Parcelable: writeToParcel writes its nine fields in declaration
 * order, and CREATOR rebuilds the object by reading them back in that same order, so any field
 * change must be made in both places.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 机构数据类
 */
data class OrganizationInfo(
    val id: Int,
    val orgName: String,
    val parentId: Int,
    val sort: Int,
    val type: Int,
    val addr: String?,
    val disabled: Boolean,
    val deleted: Boolean,
    val createTime: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationInfo> {
            // Reads in exactly the order writeToParcel writes. orgName and createTime are asserted
            // non-null and throw if the parcel holds null there, while addr may come back null.
            override fun createFromParcel(parcel: Parcel): OrganizationInfo = OrganizationInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<OrganizationInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(orgName)
        writeInt(parentId)
        writeInt(sort)
        writeInt(type)
        writeString(addr)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (disabled) 1 else 0)
        writeInt(if (deleted) 1 else 0)
        writeString(createTime)
    }


}
