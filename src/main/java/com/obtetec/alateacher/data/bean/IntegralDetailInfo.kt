/*
 * Holds one integral entry as an immutable value, with its amount, plus flag, type and source
 * codes, and the related user, organization, set and model data.
 */
package com.obtetec.alateacher.data.bean

/**
 * Only the String fields and modelId may be left out at construction, and they default to null.
 */
data class IntegralDetailInfo(
    val createTime: String?=null,
    val createUserId: Int,
    val createUserName: String?=null,
    val deleted: Boolean,
    val id: Int,
    val integral: Int,
    val modelId: Int? = null,
    val modelTitle: String?=null,
    val modifyTime: String?=null,
    val modifyUserId: Int,
    val modifyUserName: String?=null,
    val orgId: Int,
    val orgName: String?=null,
    val plus: Boolean,
    val setId: Int,
    val setTitle: String?=null,
    val source: Int,
    val type: Int,
    val userId: Int,
    val userName: String?=null,
)
