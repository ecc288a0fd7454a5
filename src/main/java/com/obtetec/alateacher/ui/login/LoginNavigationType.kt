/*
 * Where to go after login, passed through a Parcel by enum name.
 */
package com.obtetec.alateacher.ui.login

import android.os.Parcel
import android.os.Parcelable

enum class LoginNavigationType(val type: Int) : Parcelable {
    ToMainView(1),
    NavigateToTarget(2),
    JustFinish(3);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the name rather than type, so createFromParcel restores the constant with
        // valueOf; renaming a constant breaks already written parcels.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LoginNavigationType> {
        override fun createFromParcel(parcel: Parcel): LoginNavigationType {
            // valueOf throws if the stored name matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginNavigationType?> {
            return arrayOfNulls(size)
        }
    }
}
