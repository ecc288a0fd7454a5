/*
 * Holds one user's integral summary as an immutable value, with the total, city and school
 * figures, rank, organization, user name, portrait and audit fields.
 */
package com.obtetec.alateacher.data.bean

/**
 * Every String field defaults to null and may be omitted, while each Int and Boolean field must be
 * given.
 */
data class IntegralInfo(
    val createTime: String? = null,
    val createUserId: Int,
    val createUserName: String? = null,
    val deleted: Boolean,
    val id: Int,
    val integralCity: Int,
    val integralSchool: Int,
    val integral: Int,
    val modifyTime: String? = null,
    val modifyUserId: Int,
    val modifyUserName: String? = null,
    val orgId: Int,
    val orgName: String? = null,
    val rank: Int,
    val userId: Int,
    val userName: String? = null,
    val headPortrait: String? = null
)
