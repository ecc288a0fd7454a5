/*
 * Moves one gift package, with its metadata, prices and list of GiftInfo items, between Android
 * components by flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same fixed order, so any added, removed or reordered field needs the same
 * change on both sides. The item list travels as a count followed by each item's own parcel form.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftPackage (
    val deleted: Boolean = false,
    var createTime: String,//创建时间
    var createUserId: Int = 0,
    var createUserName: String,//创建人名称
    var modifyTime: String,//最新修改时间
    var modifyUserId: Int = 0,
    var modifyUserName: String,//最新修改人名称
    var id: Int = 0,
    var packageName: String,//礼包名称
    var packagePrice: Double = 0.0,//礼包价格
    var picUrl: String,//礼包图片地址
    var receive: Int = 0,
    var receiveTime: String,//领取时间
    var packageDetails: String,//礼包介绍
    var commodityDetails: String,//商品详情
    var commodityTotalPrice: Double = 0.0,//商品总和价格
    var alFestivalPackageCommodities: List<GiftInfo> // 礼包关联的商品数组
): Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel carries no field names, so reading back depends only on this exact write order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // deleted is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeString(createTime)
        parcel.writeInt(createUserId)
        parcel.writeString(createUserName)
        parcel.writeString(modifyTime)
        parcel.writeInt(modifyUserId)
        parcel.writeString(modifyUserName)
        parcel.writeInt(id)
        parcel.writeString(packageName)
        parcel.writeDouble(packagePrice)
        parcel.writeString(picUrl)
        parcel.writeInt(receive)
        parcel.writeString(receiveTime)
        parcel.writeString(packageDetails)
        parcel.writeString(commodityDetails)
        parcel.writeDouble(commodityTotalPrice)

        // 写入礼包关联的商品数组
        parcel.writeInt(alFestivalPackageCommodities.size) // 写入列表大小
        for (commodity in alFestivalPackageCommodities) {
            // Items are written back to back with no separator, so GiftInfo's reader must consume
            // exactly what its writer produced, or every later item is misread.
            commodity.writeToParcel(parcel, flags) // 写入每个 GiftInfo 对象
        }

    }

    companion object CREATOR : Parcelable.Creator<GiftPackage> {
        override fun createFromParcel(parcel: Parcel): GiftPackage {
            // Each readString()!! throws if a null string comes back, because the constructor
            // takes only non-null strings.
            return GiftPackage(
                deleted = parcel.readInt() != 0,
                createTime = parcel.readString()!!,
                createUserId = parcel.readInt(),
                createUserName = parcel.readString()!!,
                modifyTime = parcel.readString()!!,
                modifyUserId = parcel.readInt(),
                modifyUserName = parcel.readString()!!,
                id = parcel.readInt(),
                packageName = parcel.readString()!!,
                packagePrice = parcel.readDouble(),
                picUrl = parcel.readString()!!,
                receive = parcel.readInt(),
                receiveTime = parcel.readString()!!,
                packageDetails = parcel.readString()!!,
                commodityDetails = parcel.readString()!!,
                commodityTotalPrice = parcel.readDouble(),
                // 读取礼包关联的商品数组
                alFestivalPackageCommodities = mutableListOf<GiftInfo>().apply {
                    // The count written first drives the loop: a count of 3 reads three GiftInfo
                    // objects in a row, and 0 yields an empty list.
                    val size = parcel.readInt() // 读取列表大小
                    for (i in 0 until size) {
                        add(GiftInfo.CREATOR.createFromParcel(parcel)) // 读取每个 GiftInfo 对象
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GiftPackage?> {
            return arrayOfNulls(size)
        }
    }
}
