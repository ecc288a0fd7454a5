/*
 * Wraps the questionnaire endpoints of AlaApi: page list, answered check, answer submission and
 * detail. Each method makes one call, requires the HTTP status to equal StatusCode.OK.code and the
 * body code to be 0, and otherwise throws an Exception carrying the HTTP message or the body msg,
 * then unwraps data. List and detail are cold flows; the rest are suspend functions switched to
 * Dispatchers.IO.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Questionnaire
import com.obtetec.alateacher.data.bean.QuestionnaireInfo
import com.obtetec.alateacher.data.bean.requestdto.IsQuestionnaireAnsweredReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireDetailReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireListReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireResultItem
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class QuestionnaireRepo(private val alaApi: AlaApi) {

    /**
     * 问卷列表
     */
    fun getQuestionnaireList(
        pageIndex: Int,
        ): Flow<List<Questionnaire>> = suspend {
       // Runs only when the flow is collected, once per collection, emitting a single list on the
       // collector's context rather than on IO.
       alaApi.getQuestionnaireList(QuestionnaireListReqDto(pageIndex = pageIndex, userId = UserRepo.userId))
    }.asFlow().map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        val model = it.body()
        // A null body also fails here, since null?.code is null rather than 0, so the thrown
        // message is null.
        if (model?.code != 0) {
            throw Exception(model?.msg)
        }
        model!!.data.list!!
    }

    /**
     * 问卷是否已作答
     */
    suspend fun isQuestionnaireAnswered(questionnaireId: String): Boolean = withContext(Dispatchers.IO){
        // userId!! throws NullPointerException before any request when no user id is set.
        val reqDto =  IsQuestionnaireAnsweredReqDto(questionnaireId = questionnaireId, userId = UserRepo.userId!!)
       val response = alaApi.checkIsQuestionnaireAnswered(reqDto)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
       val body = response.body()
        if (body?.code != 0) {
            throw Exception(body?.msg)
        }
        // Answered means data holds at least one entry: size 2 gives true, size 0 gives false;
        // null data throws.
        if(body?.data?.size!! <= 0) false
        else true
    }

    /**
     * 提交问卷调查答案
     */
    suspend fun submitQuestionnaireResult(
        result: List<QuestionnaireResultItem>
    ):Int? = withContext(Dispatchers.IO){
        val response = alaApi.submitQuestionnaireResult(result)
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        val model =  response.body()
        if (model?.code != 0) {
            throw Exception(model?.msg)
        }
        // Returns the body's data, which may itself be null.
        model?.data
    }


    /**
     * 问卷详情
     */
    fun getQuestionnaireInfo(questionnaireId: String): Flow<List<QuestionnaireInfo>> =
        suspend {
            alaApi.getQuestionnaireDetail(QuestionnaireDetailReqDto(questionnaireId = questionnaireId))
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            val model = it.body()
            if (model?.code != 0) {
                throw Exception(model?.msg)
            }
            model?.data!!
        }

    /** 问卷详情（挂起函数版本） */
    suspend fun getQuestionnaireInfoNoFlow(questionnaireId: String): List<QuestionnaireInfo> = withContext(Dispatchers.IO){
        // Same request as getQuestionnaireInfo, but executed immediately on Dispatchers.IO.
        val response = alaApi.getQuestionnaireDetail(QuestionnaireDetailReqDto(questionnaireId = questionnaireId))
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        val model = response.body()
        if (model?.code != 0) {
            throw Exception(model?.msg)
        }
        model?.data!!
    }
}
