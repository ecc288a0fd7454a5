package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.ActivityCollectBean
import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.bean.requestdto.ActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivitySignUpListReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivitySignUpReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivityViewLogReqDto
import com.obtetec.alateacher.data.bean.requestdto.CancelCollectReqDto
import com.obtetec.alateacher.data.bean.requestdto.CollectActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.CollectListReqDto
import com.obtetec.alateacher.data.bean.requestdto.MySignedUpActList
import com.obtetec.alateacher.data.bean.requestdto.SecondIconReqDto
import com.obtetec.alateacher.data.bean.requestdto.SubmitEvaluationReqDto
import com.obtetec.alateacher.data.bean.requestdto.TelecomActivityCreateReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each public call returns a cold flow or suspends, so requests run only when collected or
 * awaited. A success needs HTTP 200 (StatusCode.OK) and a body code of exactly 0; a missing body
 * or code counts as a failure and is thrown as an Exception.
 */
class ActivityRepo(private val alaApi: AlaApi) {

    fun getSecondIconList(pageIndex: Int, iconId: Int) = flow {
        emit(
            alaApi.getSecondIconList(
                SecondIconReqDto(
                    index = pageIndex,
                    iconId = iconId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        // A null body makes both checks true, so this throws rather than letting the mapping below
        // run on a missing body.
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // Each item is changed in place and gets three Img entries, one per imgFile field. The
        // result is null when the body has no data.
        it.body()?.data?.map { info ->
            val imgList = arrayListOf(
                Img(data = info.imgFile1),
                Img(data = info.imgFile2),
                Img(data = info.imgFile3)
            )
            info.imgList = imgList
            return@map info
        }
    }

    fun getActivityList(pageIndex: Int, iconId: Int, secondIconId: String) = flow {
        emit(
            alaApi.getActivityList(
                ActivityReqDto(
                    indexPage = pageIndex,
                    iconId = iconId,
                    actCagId = secondIconId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.message())
        }
        it.body()?.data?.map { bean ->
            val imgList = arrayListOf(
                Img(data = bean.imgFile1),
                Img(data = bean.imgFile2),
                Img(data = bean.imgFile3)
            )
            bean.imgList = imgList
            return@map bean
        }
    }

    fun getActivityCollectStatus(activityId: Int, secondIconId: Int) = flow {
        // This throws NullPointerException when no user id is stored. Being inside the flow block,
        // it throws on collection, not when the flow is built.
        val userId = UserRepo.getUserId()!!
        emit(
            alaApi.getActivityCollectList(
                CollectListReqDto(
                    actCoId = activityId,
                    actCatId = secondIconId,
                    userId = userId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.message())
        }
        // The result pairs the id with whether it is in the collect list. The first value is null
        // when data is missing. actId is a String here, so the Int id is compared as text, e.g. 12
        // matches "12".
        return@map it.body()?.data?.any {bean ->
            bean.actId == activityId.toString()
        } to activityId
    }

    fun getActivitySignUpStatus(activityId: Int, secondIconId: Int) = flow {
        emit(
            alaApi.getActivitySignUpList(
                ActivitySignUpListReqDto(
                    secondIconId = secondIconId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw  Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.message())
        }
        // Unlike the collect checks, actId is compared to the Int directly. The result is null,
        // not false, when data is missing.
        return@map it.body()?.data?.any { bean ->
            bean.actId == activityId
        }
    }

    fun uploadViewActivityLog(activityId: String) = flow {
        val userId = UserRepo.getUserId()!!
        emit(
            alaApi.uploadViewActivityLog(
                ActivityViewLogReqDto(
                    activityId = activityId,
                    userId = userId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw  Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // After the checks above, this value can only be 0.
        it.body()?.code
    }

    // Collects the activity, then reloads the collect list to reflect the new state
    private suspend fun collectActivityThenReload(
        activityId: Int,
        secondIconId: Int
    ): Response<PaginationListModel<ActivityCollectBean>> {
        val userId = UserRepo.getUserId()!!
        val resp = alaApi.collectActivity(
            CollectActivityReqDto(
                activityId = activityId,
                actCatId = secondIconId,
                userId = userId
            )
        )
        if (resp.code() != StatusCode.OK.code) {
            throw Exception(resp.message())
        }
        if (resp.body()?.code == null || resp.body()?.code != 0) {
            throw  Exception(resp.body()?.msg)
        }
        // The collect state is read back from the server rather than assumed from the collect
        // call's success.
        return alaApi.getActivityCollectList(
            CollectListReqDto(
                userId = UserRepo.getUserId()!!,
                actCoId = activityId,
                actCatId = secondIconId
            )
        )
    }

    fun collectActivity(activityId: Int, secondIconId: Int): Flow<Pair<Boolean?, Int>> {
        return flow {
            emit(collectActivityThenReload(activityId, secondIconId))
        }.map {
            // This is true once the server lists the activity as collected.
            return@map it.body()?.data?.any { bean ->
                bean.actId == activityId.toString()
            } to activityId
        }
    }

    // Cancels the collect, then reloads the collect list to reflect the new state
    private suspend fun cancelCollectThenReload(
        activityId: Int,
        secondIconId: Int,
        collectId: Int
    ): Response<PaginationListModel<ActivityCollectBean>> {
        val userId = UserRepo.getUserId()!!
        val resp = alaApi.cancelCollectActivity(
            CancelCollectReqDto(
                activityId = activityId,
                actCatId = secondIconId,
                userId = userId,
                collectId = collectId
            )
        )
        if (resp.code() != StatusCode.OK.code) {
            throw Exception(resp.message())
        }
        if (resp.body()?.code == null || resp.body()?.code != 0) {
            throw  Exception(resp.body()?.msg)
        }
        // After a successful cancel, the reloaded list should no longer hold the activity.
        return alaApi.getActivityCollectList(
            CollectListReqDto(
                userId = UserRepo.getUserId()!!,
                actCoId = activityId,
                actCatId = secondIconId
            )
        )
    }

    fun cancelCollect(
        activityId: Int,
        secondIconId: Int,
        collectId: Int
    ) = flow {
        emit(cancelCollectThenReload(activityId, secondIconId, collectId))
    }.map {
        // This is false, or null with no data, once the cancel has taken effect.
        return@map it.body()?.data?.any { bean ->
            bean.actId == activityId.toString()
        } to activityId
    }

    fun signUpActivity(
        activityId: Int,
        secondIconId: Int,
        mobile: String?,
        supplierId: String,
        supplierName: String
    ) = flow {
        // A null mobile fails before any request is sent.
        mobile ?: throw Exception("手机号不能为空")
        emit(
            alaApi.signUpActivity(
                ActivitySignUpReqDto(
                    actCrowFlg = "2",
                    actId = activityId,
                    data = "1",
                    mobile = mobile,
                    provCode = supplierId,
                    provName = supplierName,
                    secondIconId = secondIconId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        true
    }

    fun createTelecomActBeforeSignUp(reqDto: TelecomActivityCreateReqDto) = flow {
        emit(alaApi.createTelecomActBeforeSignUp(reqDto))
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // A null data field fails even when code is 0. The value itself is dropped and only
        // success is reported.
        it.body()?.data ?: throw Exception("活动id为空")
        return@map true
    }

    fun getActivityDetail(
        actId: String
    ) = flow {
        emit(
            alaApi.getActivityDetail(
                actId
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        return@map it.body()?.data
    }

    fun getSignedUpActCategory() = flow {
        val userId = UserRepo.getUserId()!!
        emit(
            alaApi.getMySignedUpActCategory(
                userId
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        return@map it.body()?.data
    }

    fun getSignedUpActList(
        pageIndex: Int,
        secondIconId: Int?
    ) = flow<List<ActivityBean>?> {
        val userId = UserRepo.getUserId()!!

        // This is read only after the first request, so a do-while guarantees at least one call.
        var nextPage: String?
        val list = mutableListOf<ActivityBean>()
        var page = pageIndex

        // Fetches pages until the server reports no next page
        do {
            // Post-increment sends the current page, then advances. From pageIndex 1, requests go
            // to 1, 2, 3… until nextPage is null, and all pages are merged into one list.
            val resp = alaApi.getMySignedUpActList(
                MySignedUpActList(
                    userId = userId,
                    page = page++,
                    actCatId = secondIconId
                )
            )
            if (resp.code() != StatusCode.OK.code) {
                throw Exception(resp.message())
            }
            if (resp.body()?.code == null || resp.body()?.code != 0) {
                throw Exception(resp.body()?.msg)
            }
            nextPage = resp.body()?.pagination?.nextPage
            // A page without data adds nothing but does not stop the loop. Only nextPage decides
            // that.
            resp.body()?.data?.also {
                list.addAll(it)
            }
        } while (nextPage != null)

        // A single emission carries every page. It is an empty list, never null, when no page had
        // data.
        emit(list)
    }.flowOn(Dispatchers.IO)

    suspend fun submitEvaluation(
        actId: Int,
        evaluationId: Int?,
        actRate: Int,
        serviceRate: Int,
        evaluateContent: String
    ) = withContext(Dispatchers.IO) {
        val userId = UserRepo.getUserId()!!
        var resp = alaApi.submitEvaluation(
            SubmitEvaluationReqDto(
                evaluationId = evaluationId,
                actId = actId,
                actServiceRate = actRate,
                serviceRate = serviceRate,
                evaluateContent = evaluateContent,
                userId = userId
            )
        )
        if (resp.code() != StatusCode.OK.code) {
            throw Exception(resp.message())
        }
        // A null body also throws here, since null != 0.
        if (resp.body()?.code != 0) {
            throw Exception(resp.body()?.msg)
        }
        return@withContext true
    }

}
