/*
 * Holds one activity record (creator and modifier details, poster, address, supplier, content and
 * evaluation results) and makes it Parcelable so Android can pass it between components.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR calls that constructor. Because a Parcel stores no field names,
 * the writes and reads must stay aligned one for one, and any change to the properties has to be
 * mirrored in both places.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equality, hashCode and copy cover every constructor property, including the
 * nullable evaluation fields.
 */
data class ActivityBean(
        val deleted: Boolean, // 是否删除
        val createTime: String, // 创建时间
        val createUserId: Int, // 创建人id
        val createUserName: String, // 创建人姓名
        val modifyTime: String, // 修改时间
        val modifyUserId: Int, // 修改人id
        val modifyUserName: String, // 修改人姓名
        val id: Int,
        val iconId: Int, // 大图标id
        val secondIconId: Int, // 小图标id
        val applyNum: Int, // 报名总数
        val banner: String, // 活动海报
        val title: String, // 活动主题
        val address: String, // 活动地址
        val mobile: String?, // 联系人手机号
        val supplierId: Int, // 教育供应商id
        val supplierName: String, // 教育供应商名称
        val paramPageUrl: String?, // 阅读详情
        val type: Int, // 活动类型id
        val careful: String, // 注意事项
        val content: String, // 活动内容
        val status: Int?,
        val activitySatisfaction: String?, // 活动满意度
        val serviceSatisfaction: String?, // 服务总满意度
        val evaluate: String?, // 活动点评
        val evaluateId: Int?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<ActivityBean> {
        override fun createFromParcel(parcel: Parcel): ActivityBean {
            return ActivityBean(parcel)
        }

        /**
         * Returns an array filled with nulls of the requested length, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<ActivityBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero because only ints and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        parcel.writeInt(modifyUserId)
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeInt(iconId)
        parcel.writeInt(secondIconId)
        parcel.writeInt(applyNum)
        parcel.writeString(banner)
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(mobile)
        parcel.writeInt(supplierId)
        parcel.writeString(supplierName)
        parcel.writeString(paramPageUrl)
        parcel.writeInt(type)
        parcel.writeString(careful)
        parcel.writeString(content)
        // Presence flag: status 3 writes 1 then 3, while null writes only 0, so the reader
        // consumes exactly one int for null.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(activitySatisfaction)
        parcel.writeString(serviceSatisfaction)
        parcel.writeString(evaluate)
        // The same flag scheme applies to evaluateId, which is the last value, so a mismatch here
        // would read past the written data.
        if (evaluateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(evaluateId)
        }
    }
}
