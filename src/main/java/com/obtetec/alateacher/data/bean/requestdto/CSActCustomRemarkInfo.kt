/*
 * Holds remark content and title with user, offline activity, apply and remark ids; every field is
 * a required string.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class CSActCustomRemarkInfo(
    val userId: String,
    val content: String,
    val userName: String,
    val offlineActivityId: String,
    val title: String,
    val type: String,
    val applyId: String,
    val remarkId: String
)
