/*
 * Wraps the message-center endpoints of AlaApi as suspend calls that run on the IO dispatcher:
 * fetching unread counts, session lists and paged messages, marking sessions read, and deleting
 * sessions or single messages. Each method reads the current user id from UserRepo, builds the
 * request and validates the Retrofit-style response in two stages: the HTTP status must equal
 * StatusCode.OK.code, and the parsed body must be non-null with code 0. A failure at either stage
 * throws a plain Exception to the caller. Otherwise the method returns the body's data, or the
 * whole BasePojo for write calls.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.MsgContentInfo
import com.obtetec.alateacher.data.bean.MsgSessionInfo
import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.bean.requestdto.MsgMsgDeleteReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgSessionDeleteReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgSessionMsgListReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgSessionUpdateReadReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgCenterRepo(
    private val alaApi: AlaApi
) {

    suspend fun getMsgAllUnreadNum(): Int? {
        return withContext(Dispatchers.IO) {
            // The non-null assertion throws a NullPointerException when no user id is stored, so a
            // signed-in user is a precondition for every call here.
            val userId = UserRepo.userId!!
            alaApi.getMsgAllUnreadNum(userId).run {
                // This is the transport-level check; a non-OK status throws with the HTTP reason
                // phrase before the body is read.
                if (this.code() != StatusCode.OK.code) {
                    throw Exception(this.message())
                }
                return@run this.body().apply {
                    // This is the business-level check, where a body code of 0 means success; the
                    // exception text comes from the body's msg, or is null when the body itself is
                    // missing.
                    if (this == null || this.code != 0)
                        throw Exception(this?.msg)
                }!!.data
            }
        }
    }

    suspend fun getMsgSessionList(): List<MsgSessionInfo>? {
        return withContext(Dispatchers.IO) {
            val userId = UserRepo.userId!!
            val map = mapOf("userId" to userId)
            alaApi.getMsgSessionList(map).run {
                if (this.code() != StatusCode.OK.code) {
                    throw Exception(this.message())
                }
                return@run this.body().apply {
                    if (this == null || this.code != 0)
                        throw Exception(this?.msg)
                }!!.data
            }
        }
    }

    suspend fun getSessionMsgList(messageType: Int,pageIndex: Int): List<MsgContentInfo>? {
        return withContext(Dispatchers.IO) {
            val userId = UserRepo.getUserInfo()!!.id!!
            // The page size is fixed at 20, so callers step pageIndex to page through messages;
            // the result is data.list, or null when data is null.
            alaApi.getSessionMsgList(MsgSessionMsgListReqDto(messageType,userId,pageIndex,20)).run {
                if (this.code() != StatusCode.OK.code) {
                    throw Exception(this.message())
                }
                return@run this.body().apply {
                    if (this == null || this.code != 0)
                        throw Exception(this?.msg)
                }!!.data
            }?.list
        }
    }

    suspend fun updateMsgSessionReadState(messageType: Int?): BasePojo {
        return withContext(Dispatchers.IO) {
            val userId = UserRepo.getUserInfo()!!.id!!
            // The read flag is always true, so this call can only mark a session as read, never
            // unread.
            alaApi.updateMsgSessionReadState(MsgSessionUpdateReadReqDto(messageType,userId = userId,read = true)).run {
                if (this.code() != StatusCode.OK.code) {
                    throw Exception(this.message())
                }
                return@run this.body().apply {
                    if (this == null || this.code != 0)
                        throw Exception(this?.msg)
                }!!
            }
        }
    }

    suspend fun postSessionDelete(messageType: Int): BasePojo {
        return withContext(Dispatchers.IO) {
            val userId = UserRepo.getUserInfo()!!.id!!
            alaApi.postSessionDelete(MsgSessionDeleteReqDto(messageType,userId = userId)).run {
                if (this.code() != StatusCode.OK.code) {
                    throw Exception(this.message())
                }
                return@run this.body().apply {
                    if (this == null || this.code != 0)
                        throw Exception(this?.msg)
                }!!
            }
        }
    }

    suspend fun postMsgDelete(msgId: Int): BasePojo {
        return withContext(Dispatchers.IO) {
            val userId = UserRepo.getUserInfo()!!.id!!
            // The message is flagged with deleted=true, so the server call is one request carrying
            // the message id and user id.
            alaApi.postMsgDelete(MsgMsgDeleteReqDto(deleted=true,userId = userId,id =  msgId)).run {
                if (this.code() != StatusCode.OK.code) {
                    throw Exception(this.message())
                }
                return@run this.body().apply {
                    if (this == null || this.code != 0)
                        throw Exception(this?.msg)
                }!!
            }
        }
    }
}
