/*
 * Holds one commodity record with nullable fields, of which only planId and presentPrice can be
 * reassigned after construction.
 */
package com.obtetec.alateacher.data.bean

data class GiftItemInfo(
    //以下内容自动生成构造方法
    val categoryId: Int?,
    val categoryName: String? = null,
    val commodityCode: String? = null,
    val commodityId: Int?,
    val commodityName: String? = null,
    val createTime: String? = null,
    val createUserId: Int?,
    val createUserName: String? = null,
    val deleted: Boolean?,
    val enable: Boolean?,
    val id: Int?,
    val modifyTime: String? = null,
    val modifyUserId: Int?,
    val modifyUserName: String? = null,
    val norm: String? = null,               // 规格
    val unit: String? = null,               // 单位
    val originalPrice: Double? = null,      // 零售价
    val picUrl: String? = null,             // 图片链接
    var planId: Int?,
    var presentPrice: Double? = null,       // 平台价（班级订购价格）
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and a copy starts again at 0.
     */
    var num: Int = 0          // 数量
}
