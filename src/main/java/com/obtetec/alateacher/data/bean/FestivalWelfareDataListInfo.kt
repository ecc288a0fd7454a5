/*
 * Carries an optional title that survives Parcel round trips via writeToParcel and the CREATOR
 * companion.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FestivalWelfareDataListInfo(
    val title:String?=null
) : Parcelable {

    /**
     * Writes only title; createFromParcel must read fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<FestivalWelfareDataListInfo> {
        override fun createFromParcel(parcel: Parcel): FestivalWelfareDataListInfo {
            return FestivalWelfareDataListInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<FestivalWelfareDataListInfo?> {
            return arrayOfNulls(size)
        }
    }


}
