/*
 * A shipping address record that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order and CREATOR.createFromParcel reads them back
 * in that same order, so the two sequences must change together. Only the four create/modify user
 * id and name fields may be null.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @describe 收货地址
 */
data class AddressInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: String?,
    val createUserName: String?,
    val modifyTime: String,
    val modifyUserId: String?,
    val modifyUserName: String?,
    val id: Int,
    val userId: Int,
    val userName: String,
    val orgId: Int,
    val orgName: String,
    val name: String,
    val mobile: String,
    val province: String,
    val city: String,
    val area: String,
    val address: String
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored, since no field is itself a Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            // Stored as 1 or 0; createFromParcel treats any nonzero value as true.
            writeInt(if (deleted) 1 else 0)
            writeString(createTime)
            writeString(createUserId)
            writeString(createUserName)
            writeString(modifyTime)
            writeString(modifyUserId)
            writeString(modifyUserName)
            writeInt(id)
            writeInt(userId)
            writeString(userName)
            writeInt(orgId)
            writeString(orgName)
            writeString(name)
            writeString(mobile)
            writeString(province)
            writeString(city)
            writeString(area)
            writeString(address)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(parcel: Parcel): AddressInfo {
            // readString returns a nullable String, so the non-null properties are asserted with
            // !!. A misaligned read order would make this throw.
            return AddressInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
