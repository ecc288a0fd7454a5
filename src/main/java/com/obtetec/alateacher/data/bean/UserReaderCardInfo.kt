/*
 * Holds one reader card record as a data class, so equals, hashCode and copy work over all its
 * read-only fields.
 */
package com.obtetec.alateacher.data.bean

/**
 * Each String field is nullable and defaults to null, so callers may leave it out, while the Int
 * and Boolean fields have no default and must be passed.
 */
data class UserReaderCardInfo(
        val address: String?= null,
        val clusterCode: String?= null,
        val createTime: String?= null,
        val createUserId: Int,
        val createUserName: String?= null,
        val deleted: Boolean,
        val deposit: String?= null,
        val global: Boolean,
        val id: Int,
        val inTime: String?= null,
        val mobile: String?= null,
        val modifyTime: String?= null,
        val modifyUserId: Int,
        val modifyUserName: String?= null,
        val postCode: String?= null,
        val readEndDate: String?= null,
        val readId: String?= null,
        val readStartDate: String?= null,
        val state: Int,
        val tmpReaderState: String?= null,
        val type: String?= null,
        val unit: String?= null,
        val userId: Int,
        val userName: String?= null)
