/*
 * Makes a policy record, including its detail content, Parcelable: writeToParcel writes all 25
 * fields in declaration order and CREATOR reads them back in the same order, so the two sequences
 * must stay aligned field for field.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 制度管理信息数据类，含详情数据信息
 */
data class PolicyInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val modifyTime: String,
    val modifyUserId: Int,
    val modifyUserName: String,
    val id: Int,
    val title: String,
    val publish: Boolean,
    val publishTime: String,
    val followRead: Boolean,
    val author: String,
    val summary: String,
    val type: Int,
    val banner: String,
    val pushNow: Boolean,
    val pushTime: String,
    val pushScope: Int,//推送范围
    val readPer: String,//阅读人身份
    val orgId: String,//指定阅读部门/机构
    val userId: String,
    val content: String,
    val readUserTotal: Int,
    val readUserCount: Int,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyInfo> {
            // Every string is asserted non-null with !!, so a parcel holding null in any string
            // slot throws NullPointerException here instead of yielding a partial object.
            override fun createFromParcel(parcel: Parcel): PolicyInfo = PolicyInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

            // Allocates the array the framework fills when a list of policies is read from a
            // parcel. The slots start as null.
            override fun newArray(size: Int): Array<PolicyInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The booleans deleted, publish, followRead and pushNow are written as 1 or 0 and read
        // back as true for any nonzero int.
        writeInt(if (deleted) 1 else 0)
        writeString(createTime)
        writeInt(createUserId)
        writeString(createUserName)
        writeString(modifyTime)
        writeInt(modifyUserId)
        writeString(modifyUserName)
        writeInt(id)
        writeString(title)
        writeInt(if (publish) 1 else 0)
        writeString(publishTime)
        writeInt(if (followRead) 1 else 0)
        writeString(author)
        writeString(summary)
        writeInt(type)
        writeString(banner)
        writeInt(if (pushNow) 1 else 0)
        writeString(pushTime)
        writeInt(pushScope)
        writeString(readPer)
        writeString(orgId)
        writeString(userId)
        writeString(content)
        // readUserTotal and readUserCount are adjacent ints. If their order differed between write
        // and read, nothing would fail, but the two values would silently trade places, for
        // example total 30 and count 12 arriving as total 12.
        writeInt(readUserTotal)
        writeInt(readUserCount)
    }


}
