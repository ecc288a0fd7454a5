/*
 * Wraps the remote activity API in a repository that turns Retrofit-style responses into plain
 * results or exceptions. Every call is checked twice: first against the HTTP status, then against
 * the body's own code, where 0 means success. Any failure becomes a generic Exception carrying the
 * HTTP message or the server's msg. User and organisation identity comes from UserRepo, which must
 * already be populated before the list, read-count and sign-up calls run. Write calls report
 * success as true, and any failure surfaces as a thrown exception.
 */
package com.obtetec.alateacher.data.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obtetec.alateacher.data.bean.CSActCustomRemark
import com.obtetec.alateacher.data.bean.CSActEvaluationInfo
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.data.bean.CsActInvolveInfo
import com.obtetec.alateacher.data.bean.SignUpCSActResult
import com.obtetec.alateacher.data.bean.requestdto.CSActChildActReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActCustomRemarkInfo
import com.obtetec.alateacher.data.bean.requestdto.CSActEvaluationInfoReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActListReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActSignUpReqDto
import com.obtetec.alateacher.data.bean.requestdto.CsActInvolveInfoReqDto
import com.obtetec.alateacher.data.bean.requestdto.CsActSubmitEvaluateReqDto
import com.obtetec.alateacher.data.bean.requestdto.GetCSActRemarkListReqDto
import com.obtetec.alateacher.data.bean.requestdto.ModifyCsActSonActInfoReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateCSActReadCount
import com.obtetec.alateacher.data.bean.requestdto.UpdateCsActInvolveStatusReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class CSActRepo(private val alaApi: AlaApi) {

    /**
     * Returns a cold Flow that emits a single list. The request runs only when the flow is
     * collected, and again on each new collection. It has no withContext, so it runs on the
     * collector's dispatcher.
     */
    fun getCSActList1(cSActListReqDto: CSActListReqDto): Flow<List<CSActInfo>> {
        return suspend {
            // Overwrites the caller's DTO with the current user and org. If UserRepo has no user
            // or org yet, !! throws NullPointerException inside the flow.
            cSActListReqDto.userId = UserRepo.userId!!
            cSActListReqDto.orgId = UserRepo.orgId!!
            alaApi.getCSActList(cSActListReqDto)
        }.asFlow().map {
            // A non-OK HTTP status fails with the transport message, before the body is read at
            // all.
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            // A missing body yields null here, which is not 0, so the call throws with a null
            // message rather than crashing on the body.
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            // The outer check guarantees a body exists, but a null list still throws
            // NullPointerException here.
            it.body()!!.data.list!!
        }
    }

    /**
     * Switches to the IO dispatcher and fetches one activity by id with the same two-stage check.
     */
    suspend fun getCSActDetail(id: String): CSActInfo = withContext(Dispatchers.IO) {
        val response = alaApi.getCSActDetail(id)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        response.body()!!.data!!
    }

    suspend fun getCsActInvolveInfo(actId: String): List<CsActInvolveInfo> =
        withContext(Dispatchers.IO) {
            // The activity id is sent as offlineActivityId.
            val req = CsActInvolveInfoReqDto(offlineActivityId = actId)
            val response = alaApi.getCsActInvolveInfo(req)
            if (response.code() != StatusCode.OK.code) {
                throw Exception(response.message())
            }
            if (response.body()?.code != 0) {
                throw Exception(response.body()?.msg)
            }
            response.body()!!.data.list!!
        }

    suspend fun getChildActList(actId: String): List<ChildCSActInfo> = withContext(Dispatchers.IO) {
        val req = CSActChildActReqDto(offlineActivityId = actId)
        val response = alaApi.getCSActChildActList(req)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        response.body()!!.data.list!!
    }

    suspend fun modifyCsActChildAct(
        involveId: String,
        actId: String,
        childActId: String,
        childActName: String
    ): Boolean = withContext(Dispatchers.IO) {
        // Arguments are positional in the order involveId, childActId, childActName, actId. This
        // differs from this method's parameter order, so reordering either side silently swaps
        // fields.
        val req = ModifyCsActSonActInfoReqDto(
            involveId,
            childActId,
            childActName,
            actId,
        )
        val response = alaApi.modifyCSActChildAct(req)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        // Never returns false; every failure path throws instead.
        return@withContext true
    }

    suspend fun updateReadCount(actId: String): Boolean = withContext(Dispatchers.IO) {
        // Builds the request entirely from the cached profile. Any null id, username or mobile
        // throws before the network call is made.
        val userInfo = UserRepo.getUserInfo()!!
        val orgInfo = UserRepo.userOrgInfo!!
        val req = UpdateCSActReadCount(
            offlineActivityId = actId,
            userId = userInfo.id!!,
            userName = userInfo.username!!,
            orgId = orgInfo.id.toString(),
            orgName = orgInfo.orgName,
            mobile = userInfo.mobile!!,
        )
        val response = alaApi.updateCSActReadCount(req)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        return@withContext true
    }

    suspend fun getCSActRemarkInfo(csActId: String): List<CSActCustomRemark> =
        withContext(Dispatchers.IO) {
            val req = GetCSActRemarkListReqDto(offlineActivityId = csActId)
            val response = alaApi.getCSActRemarkList(req)
            if (response.code() != StatusCode.OK.code) {
                throw Exception(response.message())
            }
            if (response.body()?.code != 0) {
                throw Exception(response.body()?.msg)
            }
            response.body()!!.data.list!!
        }

    /**
     * Returns the parsed result on code 0. Code 6 throws a fixed user-facing message, and any
     * other code throws the text of data.
     */
    suspend fun submitCsActSignUpInfo(reqDto: CSActSignUpReqDto): SignUpCSActResult =
        withContext(Dispatchers.IO) {
            val response = alaApi.signUpCSAct(reqDto)
            if (response.code() != StatusCode.OK.code) {
                throw Exception(response.message())
            }
            if (response.body()?.code == 0) {
                // Serializes data to JSON and parses it back as SignUpCSActResult, which converts
                // whatever type data has into the result class. With complex map key
                // serialization, maps whose keys are objects are written as JSON arrays instead of
                // via toString.
                val gson = GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create()
                val data = gson.toJson(response.body()!!.data!!)
                return@withContext Gson().fromJson(data, SignUpCSActResult::class.java)
            } else if (response.body()?.code == 6) {
                // 被加入蓝名单
                throw Exception("很抱歉，由于您再次被加入蓝名单，本年活动无法报名，欢迎参与明年活动")
            } else {
                // If the body itself is null, !! throws NullPointerException instead of an error
                // carrying the server's text.
                throw Exception(response.body()!!.data.toString())
            }
        }

    /**
     * reason defaults to null and is sent as leaveReason, so only status changes that need a
     * reason pass one.
     */
    suspend fun updateCSActInvolveStatus(
        csActId: String,
        status: String,
        reason: String? = null
    ): Boolean = withContext(Dispatchers.IO) {
        val req = UpdateCsActInvolveStatusReqDto(
            status = status,
            offlineActivityId = csActId,
            leaveReason = reason,
        )
        val response = alaApi.updateCSActInvolveStatus(req)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        return@withContext true
    }

    suspend fun submitCustomRemarkInfo(remarkList: List<CSActCustomRemarkInfo>): Boolean =
        withContext(Dispatchers.IO) {
            // Sends the whole list in a single request; an empty list is still posted.
            val response = alaApi.submitCSActRemark(remarkList)
            if (response.code() != StatusCode.OK.code) {
                throw Exception(response.message())
            }
            if (response.body()?.code != 0) {
                throw Exception(response.body()?.msg)
            }
            return@withContext true
        }

    suspend fun getEvaluationInfo(actId: String): CSActEvaluationInfo? =
        withContext(Dispatchers.IO) {
            // A non-numeric id throws NumberFormatException before any request is made.
            val req = CSActEvaluationInfoReqDto(offlineActivityId = actId.toInt())
            val response = alaApi.getCSActEvaluateInfo(req)
            if (response.code() != StatusCode.OK.code) {
                throw Exception(response.message())
            }
            if (response.body()?.code == 0) {
                val data = response.body()!!.data!!
                // Only the first evaluation is used. An empty array means none exists yet and
                // gives null, which callers can treat as the create case.
                return@withContext if (data.isNotEmpty()) data[0] else null
            } else {
                throw Exception(response.body()?.msg)
            }
        }

    suspend fun submitEvaluation(
        actId: Int,
        evaluationId: Int,
        actRate: Int,
        serviceRate: Int,
        evaluateContent: String
    ): CSActEvaluationInfo = withContext(Dispatchers.IO) {
        val req = CsActSubmitEvaluateReqDto(
            offlineActivityId = actId,
            id = evaluationId,
            activitySatisfaction = actRate,
            serviceSatisfaction = serviceRate,
            evaluate = evaluateContent,
        )
        // The id picks the endpoint: 0 or a negative id creates a new evaluation, while, for
        // example, 17 updates evaluation 17. Both endpoints share the request and response shape.
        val response = if (evaluationId <= 0) { // 新增
            alaApi.createCSActEvaluation(req)
        } else {  //编辑
            alaApi.updateCSActEvaluation(req)
        }
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        // Returns the evaluation as saved by the server.
        response.body()!!.data!!
    }
}
