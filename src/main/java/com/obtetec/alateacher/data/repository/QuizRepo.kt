/*
 * Wraps the quiz endpoints of AlaApi so that callers get plain data or an exception instead of raw
 * Retrofit responses. Each read or submit call runs its request lazily inside a cold Flow, then
 * checks the HTTP status against StatusCode.OK and the body's own code before unwrapping data.
 * Submitting chains two requests: the quiz is posted first, and the rank is fetched only after
 * that succeeds. Lottery calls run on Dispatchers.IO and treat body code 1 as success, while the
 * quiz calls treat 0 as success.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.bean.QuizLotteryInfo
import com.obtetec.alateacher.data.bean.QuizQuestion
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.bean.requestdto.AddLotteryNumReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizLotteryReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizQuestionReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizRankReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizReqDto
import com.obtetec.alateacher.data.bean.requestdto.SubmitQuizReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class QuizRepo(private val alaApi: AlaApi) {
    fun getQuizList(pageIndex: Int): Flow<List<QuizInfo>> {
        // The request is sent only when the Flow is collected, and again on each new collection;
        // it carries the page index and the current UserRepo.userId.
        return suspend { alaApi.getQuizList(QuizReqDto(pageIndex = pageIndex, userId = UserRepo.userId)) }.asFlow().map {
            val code = it.code()
            if (code != StatusCode.OK.code) throw Exception(it.message())
            val result = it.body()
            // A null body also fails here, because null?.code is null and not 0; the exception
            // message is then null.
            if (result?.code != 0) throw Exception(result?.msg)
            // The non-null assertions throw if data or its list is missing, even when the body
            // code is 0.
            it.body()!!.data.list!!
        }
    }

    fun getQuizQuestion(quizId: String): Flow<List<QuizQuestion>> {
        return suspend { alaApi.getQuizQuestionInfo(QuizQuestionReqDto(quizId = quizId)) }.asFlow().map {
            val code = it.code()
            if (code != StatusCode.OK.code) throw Exception(it.message())
            val result = it.body()
            if (result?.code != 0) throw Exception(result?.msg)
            it.body()!!.data!!
        }
    }

    /**
     * Returns the raw rank response so that submitQuiz's map applies the same status checks to it;
     * a failed submission throws before the rank is ever requested.
     */
    private suspend fun submitAndGetRank(submitQuizReqDto: SubmitQuizReqDto): Response<Model<Int>> {
        val submitResponse = alaApi.submitQuiz(submitQuizReqDto)
        val code = submitResponse.code()
        if (code != StatusCode.OK.code) throw Exception(submitResponse.message())
        val result = submitResponse.body()
        if (result?.code != 0) throw Exception(result?.msg)

        //获取排名
        val rankRequest = QuizRankReqDto(submitQuizReqDto.quizId, submitQuizReqDto.userId)
        // The rank is requested with the same quiz id and user id that were submitted.
        return alaApi.getQuizRank(rankRequest)
    }

    fun submitQuiz(submitQuizReqDto: SubmitQuizReqDto): Flow<Int> {
        return suspend { submitAndGetRank(submitQuizReqDto) }.asFlow().map {
            val code = it.code()
            if (code != StatusCode.OK.code) throw Exception(it.message())
            val result = it.body()
            if (result?.code != 0) throw Exception(result?.msg)
            it.body()!!.data!!
        }
    }

    suspend fun addLotteryNumByQuiz(quizId: String) {
        withContext(Dispatchers.IO) {
            // A missing or empty lottery list yields null, which becomes this exception.
            val lotteryInfo = searchLotteryInfoByQuizId(quizId) ?: throw Exception("没有配置抽奖数据")
            val response = alaApi.addLotteryNum(
                AddLotteryNumReqDto(
                    lotteryId = lotteryInfo.lotteryId.toString(),
                )
            )
            val code = response.code()
            if (code != StatusCode.OK.code) throw Exception(response.message())
            val result = response.body()
            // For this endpoint, success is body code 1.
            if (result?.code != 1) throw Exception(result?.msg)
        }
    }

    private suspend fun searchLotteryInfoByQuizId(quizId: String): QuizLotteryInfo? {
        return withContext(Dispatchers.IO) {
            val response = alaApi.getQuizLotteryList(QuizLotteryReqDto(quizId = quizId))
            val code = response.code()
            if (code != StatusCode.OK.code) throw Exception(response.message())
            val result = response.body()
            if (result?.code == 1) {
                // Only the first lottery entry for the quiz is used; an empty list gives null.
                result.data?.firstOrNull()
            } else {
                throw Exception(result?.msg)
            }
        }
    }

}
