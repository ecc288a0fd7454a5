/*
 * Builds cold flows for voting. Each method wraps one AlaApi call in a suspend lambda and turns it
 * into a single-element flow. It then hands that flow to a wrapper that validates the response and
 * exposes only the payload. Nothing runs until the flow is collected.
 */
package com.obtetec.alateacher.data.repository

import androidx.lifecycle.MutableLiveData
import com.obtetec.alateacher.data.bean.SubmitVoteDataReqDto
import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.bean.VoteOptionInfo
import com.obtetec.alateacher.data.bean.requestdto.VoteOptionListReqDto
import com.obtetec.alateacher.data.bean.requestdto.VoteReqDto
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class VoteRepo(private val alaApi: AlaApi) {

    val updateVoteListLiveData = MutableLiveData<Any>()

    /**
     * 获取投票活动列表
     */
    fun getVoteList(pageIndex: Int): Flow<List<VoteInfo>> = VoteListFlow(suspend {
        // The request is sent only when the returned flow is collected, and again on every new
        // collection. userId is read from UserRepo at that moment.
        alaApi.getVoteList(
            VoteReqDto(userId = UserRepo.userId, pageIndex = pageIndex)
        )
    }.asFlow())

    /**
     * 获取投票选项列表
     */
    fun getVoteOptionList(voteId: String): Flow<List<VoteOptionInfo>> = VoteOptionListFlow(suspend {
        // voteId is captured when the method is called, but the request waits for collection.
        alaApi.getVoteOptionList(
            VoteOptionListReqDto(voteId = voteId)
        )
    }.asFlow())

    /**
     * 投票结果提交
     */
    fun submitVoteResult(voteId: String, voteOptionIds: List<String>, voteOptionNames: List<String>): Flow<Int> = SubmitVoteResultFlow(suspend {
        // User info is fetched when the flow is collected, not when submitVoteResult is called;
        // its id and username fill the request.
        val userInfo = UserRepo.getUserInfo()!!
        alaApi.submitVoteResult(
            SubmitVoteDataReqDto(voteId = voteId, voteOptionIds = voteOptionIds, voteOptionNames = voteOptionNames, userId = userInfo.id!!, userName = userInfo.username!!)
        )
    }.asFlow())

}
