/*
 * Builds the integral-module network calls as cold Flows for the user held in UserRepo. Each
 * method wraps one AlaApi call in a suspend lambda and turns it into a single-value Flow with
 * asFlow. It then passes that Flow to a wrapper Flow whose collector checks the Retrofit response
 * and emits the unwrapped payload. Nothing is sent until the returned Flow is collected, and each
 * collection sends the request again. UserRepo.userId and UserRepo.orgId are read inside the
 * lambda, so they only need to be set by the time of collection.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralDetailInfo
import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.bean.requestdto.IntegralCompleteTaskReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralDetailListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralRankListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralRankSchoolListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralRankSchoolMyReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralTaskListReqDto
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 *
 * 教师端「积分」模块
 *
 *
 */
class IntegralCenterRepo(private val alaApi: AlaApi) {
    /**
     * 获取积分任务列表
     */
    fun getIntegralTaskList(): Flow<List<IntegralTaskInfo>> = suspend {
        // UserRepo.userId!! is evaluated when the flow is collected. A null id throws
        // NullPointerException there, and that exception reaches whoever collects the returned
        // flow.
        alaApi.getIntegralTaskList(
            IntegralTaskListReqDto(userId = UserRepo.userId!!)
        )
    }.asFlow().let(::IntegralTaskListFlow)

    /**
     * 获取当前登录用户积分信息
     */
    fun getUserIntegralInfo(): Flow<IntegralInfo> = suspend {
        // The user id is passed as a plain string argument rather than inside a request DTO,
        // unlike most calls in this class.
        alaApi.getUserIntegralInfo(
            UserRepo.userId.toString()
        )
    }.asFlow().let(::UserIntegralInfoFlow)

    /**
     * 获取当前登录用户，今日获得的积分
     */
    fun getUserIntegralByDayInfo(): Flow<Int> = suspend {
        // The UserIntegralByDayInfoFlow wrapper treats business code 1 as success, while every
        // other wrapper used here expects 0.
        alaApi.getUserIntegralByDayInfo(
            UserRepo.userId.toString()
        )
    }.asFlow().let(::UserIntegralByDayInfoFlow)

    /**
     * 获取积分-> 用户排名
     */
    fun getIntegralRankList(pageIndex: Int): Flow<List<IntegralInfo>> = suspend {
        // User ranking calls send sortType 1 and school ranking calls send type 2. pageIndex is
        // passed through unchanged.
        alaApi.getIntegralRankList(
            IntegralRankListReqDto(pageIndex = pageIndex, userId = UserRepo.userId!!, sortType = 1)
        )
    }.asFlow().let(::IntegralRankListFlow)

    /**
     * 获取 对我而言，积分 -> 用户排名，列表的基础数据
     */
    fun getMyUserIntegralRankInfo(): Flow<IntegralInfo> = suspend {
        // Page and sort are fixed at 1 and 1, the same values getIntegralRankList sends for its
        // first page.
        alaApi.getMyUserIntegralRankInfo(
            IntegralRankListReqDto(pageIndex = 1, userId = UserRepo.userId!!, sortType = 1)
        )
    }.asFlow().let(::MyUserIntegralRankInfoFlow)

    /**
     * 获取积分-> 机构排名
     */
    fun getIntegralSchoolRankList(pageIndex: Int): Flow<List<IntegralInfo>> = suspend {
        // This request is keyed on the user id. getMySchoolIntegralRankInfo keys the matching
        // request on UserRepo.orgId instead.
        alaApi.getIntegralSchoolRankList(
            IntegralRankSchoolListReqDto(pageIndex = pageIndex, userId = UserRepo.userId!!, type = 2)
        )
    }.asFlow().let(::IntegralSchoolRankListFlow)

    /**
     * 获取 对我而言，积分 -> 机构，列表的基础数据
     */
    fun getMySchoolIntegralRankInfo(): Flow<IntegralInfo> = suspend {
        // This request depends on UserRepo.orgId, not userId. A null org id throws at collection
        // time even when a user id is set.
        alaApi.getMySchoolIntegralRankInfo(
            IntegralRankSchoolMyReqDto(orgId = UserRepo.orgId!!, pageIndex = 1, type = 2)
        )
    }.asFlow().let(::MySchoolIntegralRankInfoFlow)

    /**
     * 获取积分-> 积分情况：获取积分明细
     */
    fun getIntegralDetailList(timeType: Int?, pageIndex: Int): Flow<List<IntegralDetailInfo>> = suspend {
        // timeType is nullable and goes into the DTO unchanged alongside the caller's page index.
        alaApi.getIntegralDetailList(
            IntegralDetailListReqDto(userId = UserRepo.userId!!, pageIndex = pageIndex, timeType = timeType)
        )
    }.asFlow().let(::IntegralDetailListFlow)

    /**
     * 提交完成积分任务
     */
    fun postCompleteTask(
            integralTaskId:Int,
            modelId: Int?,
            modelTitle: String?
    ): Flow<BasePojo?> = suspend {
        // modelId and modelTitle may be null and are forwarded unchanged. The flow emits the whole
        // response body rather than a data field.
        alaApi.postCompleteTask(
            IntegralCompleteTaskReqDto(
                userId = UserRepo.userId!!,
                integralTaskId = integralTaskId,
                modelId = modelId,
                modelTitle = modelTitle
            )
        )
    }.asFlow().let(::PostCompleteTaskFlow)
}
