/*
 * Wraps the AlaApi comment and job endpoints so each call yields either the payload or an
 * Exception. Every call checks twice, first that the response status equals StatusCode.OK.code and
 * then that the body's own code is 0. A failure at either step throws, with the response message
 * or the body's msg as text. Comment submission is a suspend call; the two list reads return
 * flows.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.CommentInfo
import com.obtetec.alateacher.data.bean.JobInfo
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.bean.requestdto.CommentHistoryListReqDto
import com.obtetec.alateacher.data.bean.requestdto.CreateCommentDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class CommentRepo(private val alaApi: AlaApi) {

    /**
     * Runs on the IO dispatcher and needs UserRepo.userId to be set before it is called, or the !!
     * throws NullPointerException.
     */
    suspend fun submitComment(commentContent: String, type: Int): Model<Int>? {
        return withContext(Dispatchers.IO) {
            val createCommentDto =
                CreateCommentDto(commentContent, type, UserRepo.userId!!)
            val resp = alaApi.submitComment(createCommentDto)
            if (resp.code() != StatusCode.OK.code) {
                throw Exception(resp.message())
            }
            val body = resp.body()
            // A null body also throws here, because null != 0 is true, giving an Exception with a
            // null message.
            if (body?.code != 0) {
                throw Exception(body?.msg)
            }
            return@withContext resp.body()
        }
    }

    fun getCommentHistoryList(pageIndex: Int): Flow<List<CommentInfo>> {
        // The suspend lambda becomes a cold flow that emits one value, so the request runs only
        // when the flow is collected, runs again on every collection, and reads userId at that
        // time.
        return suspend {
            val commentHistoryListReqDto = CommentHistoryListReqDto(
                userId = UserRepo.userId!!,
                pageIndex = pageIndex
            )
            alaApi.getCommentHistoryList(commentHistoryListReqDto)
        }.asFlow()
            .map {
                if (it.code() != StatusCode.OK.code) {
                    throw Exception(it.message())
                }
                val body = it.body()
                if (body?.code != 0) {
                    throw Exception(body?.msg)
                }
                // A missing list throws NullPointerException rather than giving an empty list.
                it.body()!!.data.list!!
            }
    }

    fun getJobList(): Flow<List<JobInfo>> {
        return suspend { alaApi.getJobList() }.asFlow()
            .map {
                if (it.code() != StatusCode.OK.code) {
                    throw Exception(it.message())
                }
                val body = it.body()
                if (body?.code != 0) {
                    throw Exception(body?.msg)
                }
                it.body()!!.data!!
            }
    }
}
