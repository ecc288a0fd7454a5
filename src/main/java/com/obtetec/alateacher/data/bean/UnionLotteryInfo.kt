/*
 * Holds one lottery activity with its audit fields, rule texts, time window, point value and
 * userLotteryNum, the only mutable field, and carries it between Android components as a
 * Parcelable. The parcel holds no field names, so writeToParcel and createFromParcel must list the
 * fields in exactly the same order. Nullable strings pass straight through writeString and
 * readString, while the nullable state is preceded by a flag int.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UnionLotteryInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val title: String,
    val activeRule: String?,
    val prizeExplain: String?,
    val state: Int?,
    val forever: Boolean,
    val startTime: String?,
    val endTime: String?,
    val point: Int,
    var userLotteryNum: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (deleted) 1 else 0)
        dest.writeString(createTime)
        dest.writeInt(createUserId)
        dest.writeString(createUserName)
        dest.writeString(modifyTime)
        dest.writeInt(modifyUserId)
        dest.writeString(modifyUserName)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(activeRule)
        dest.writeString(prizeExplain)
        // For a null state only a 0 is written; otherwise the else block writes the flag 1 first
        // and the outer call then writes state, so state 3 gives the ints 1, 3.
        dest.writeInt(if(null==state) 0 else{dest.writeInt(1);state})
        dest.writeInt(if (forever) 1 else 0)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeInt(point)
        dest.writeInt(userLotteryNum)
    }

    companion object CREATOR : Parcelable.Creator<UnionLotteryInfo> {
        override fun createFromParcel(parcel: Parcel): UnionLotteryInfo {
            // The non-null strings are cast with as String, so a null read in one of those places
            // throws instead of producing an object.
            return UnionLotteryInfo(
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UnionLotteryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
