/*
 * Carries one gift commodity line and makes it a Parcelable so Android can pass it between
 * components. writeToParcel writes the eleven fields in constructor order, and CREATOR reads them
 * back in exactly that order, so adding, removing or reordering a field must change both sides
 * together.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftInfo(
    var id: Int = 0,
    var packageId: Int = 0,
    var commodityId: Int = 0,
    var commodityName: String = "",
    var commodityCode: String = "",
    var picUrl: String? = "",
    var price: Double = 0.0,
    var norm: String = "",
    var commodityNum: Int = 0,
    var totalPrice: Double = 0.0,
    var deleted: Boolean
) : Parcelable {
    companion object {

    @JvmField val CREATOR: Parcelable.Creator<GiftInfo> = object : Parcelable.Creator<GiftInfo> {

            // Only picUrl is read as nullable, matching its type, while the other strings are
            // asserted non-null because writeToParcel wrote them from non-null properties.
            override fun createFromParcel(source: Parcel): GiftInfo = GiftInfo(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readDouble(),
                source.readString()!!,
                source.readInt(),
                source.readDouble(),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<GiftInfo?> {
                val array = arrayOfNulls<GiftInfo>(size)
                return array
            }


    }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(packageId)
        dest.writeInt(commodityId)
        dest.writeString(commodityName)
        dest.writeString(commodityCode)
        dest.writeString(picUrl)
        dest.writeDouble(price)
        dest.writeString(norm)
        dest.writeInt(commodityNum)
        dest.writeDouble(totalPrice)
        // Deleted travels as an int, true as 1 and false as 0, and createFromParcel maps any
        // nonzero value back to true.
        dest.writeInt(if (deleted) 1 else 0)
    }

}
