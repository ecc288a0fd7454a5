/*
 * Mutable Parcelable address record: user and organisation ids and names are required, while
 * location and contact fields are nullable and default to null.
 */
package com.obtetec.alateacher.data.bean.requestdto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddAddressBean(
    var address: String? = null, //城市加上街道地址
    var area: String? = null, //区域
    var city: String? = null, //城市
    var mobile: String? = null,
    var userId: String,
    var userName: String,
    var orgId: String,
    var orgName: String,
    var name: String? = null,
    var province: String? = null //省份
) : Parcelable
