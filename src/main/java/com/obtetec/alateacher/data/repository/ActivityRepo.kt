/*
 * Wraps the AlaApi activity calls in cold Kotlin flows. Most public methods build a request DTO,
 * emit one Retrofit Response when collected, and then check it in a map step before returning the
 * payload. The check has two stages: a non-OK HTTP status throws with the HTTP message, and a body
 * whose code is missing or not zero throws with the body's msg. Callers therefore see every
 * failure as a flow exception. Collecting and cancelling chain a write with a reload of the
 * collect list, and pass that flow with the activity id to a wrapper flow class.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.ActivityCollectBean
import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.bean.requestdto.ActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivitySignUpListReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivityViewLogReqDto
import com.obtetec.alateacher.data.bean.requestdto.CancelCollectReqDto
import com.obtetec.alateacher.data.bean.requestdto.CollectActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.CollectListReqDto
import com.obtetec.alateacher.data.bean.requestdto.SecondIconReqDto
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
 * The repo keeps no state besides alaApi. UserRepo.userId is read each time a flow is collected,
 * not when the flow is built, so a flow built before login works if it is collected after.
 */
class ActivityRepo(internal val alaApi: AlaApi) {

    /**
     * Nothing is requested until the flow is collected, and each new collection sends the request
     * again.
     */
    fun getSecondIconList(pageIndex: Int, iconId: Int) = flow {
        emit(
            alaApi.getSecondIconList(
                SecondIconReqDto(
                    pageIndex = pageIndex,
                    iconId = iconId
                )
            )
        )
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        // A null body also fails here, because body()?.code is then null and the exception message
        // is null. For example, code 0 passes and code 1 throws with the body's msg.
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // The result is null when the body has no list.
        it.body()?.data?.list
    }

    fun getActivityList(pageIndex: Int, iconId: Int, secondIconId: String) = flow {
        emit(
            alaApi.getActivityList(
                ActivityReqDto(
                    pageIndex = pageIndex,
                    iconId = iconId,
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
        it.body()?.data?.list
    }

    /**
     * This method has no map step. The raw collect-list response goes, with activityId, to
     * GetActivityCollectStatusFlow.
     */
    fun getActivityCollectStatus(activityId: Int, secondIconId: Int) = flow {
        // If no user id is set, the !! throws NullPointerException inside the flow, and the
        // collector receives it as a failure.
        val userId = UserRepo.userId!!
        emit(
            alaApi.getActivityCollectList(
                CollectListReqDto(
                    activityId = activityId,
                    secondIconId = secondIconId,
                    userId = userId
                )
            )
        )
    }.let { GetActivityCollectStatusFlow(it, activityId) }

    /**
     * activityId is not sent in the request, which carries only secondIconId. It is passed with
     * the response to SignUpStatusFlow.
     */
    fun getActivitySignUpStatus(activityId: Int, secondIconId: Int) = flow {
        emit(
            alaApi.getActivitySignUpList(
                ActivitySignUpListReqDto(
                    secondIconId = secondIconId
                )
            )
        )
    }.let { SignUpStatusFlow(it, activityId) }

    fun uploadViewActivityLog(activityId: String) = flow {
        val userId = UserRepo.userId!!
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
        // On success this is always 0, because any other code has already thrown above.
        it.body()?.code
    }

    // Collects the activity, then reloads the collect list to reflect the new state
    private suspend fun collectActivityThenReload(
        activityId: Int,
        secondIconId: Int
    ): Response<PaginationListModel<ActivityCollectBean>> {
        val userId = UserRepo.userId!!
        val resp = alaApi.collectActivity(
            CollectActivityReqDto(
                activityId = activityId,
                secondIconId = secondIconId,
                userId = userId
            )
        )
        // The reload runs only after the collect write passes both checks, so a failed write never
        // triggers the list request.
        if (resp.code() != StatusCode.OK.code) {
            throw Exception(resp.message())
        }
        if (resp.body()?.code == null || resp.body()?.code != 0) {
            throw  Exception(resp.body()?.msg)
        }
        // The reload response is returned without the status checks used above. It goes to the
        // wrapping flow as it stands.
        return alaApi.getActivityCollectList(
            CollectListReqDto(
                userId = UserRepo.userId!!,
                activityId = activityId,
                secondIconId = secondIconId
            )
        )
    }

    /**
     * The Pair<Boolean, Int?> result comes from CollectActivityFlow, which receives the reload
     * response and activityId.
     */
    fun collectActivity(activityId: Int, secondIconId: Int): Flow<Pair<Boolean, Int?>> {
        return flow {
            emit(collectActivityThenReload(activityId, secondIconId))
        }.let { CollectActivityFlow(it, activityId) }
    }

    // Cancels the collect, then reloads the collect list to reflect the new state
    private suspend fun cancelCollectThenReload(
        activityId: Int,
        secondIconId: Int,
        collectId: Int
    ): Response<PaginationListModel<ActivityCollectBean>> {
        // collectId is sent as the request's id field. The steps after it mirror
        // collectActivityThenReload: write, check, then re-read the collect list.
        val userId = UserRepo.userId!!
        val resp = alaApi.cancelCollectActivity(
            CancelCollectReqDto(
                activityId = activityId,
                secondIconId = secondIconId,
                userId = userId,
                id = collectId
            )
        )
        if (resp.code() != StatusCode.OK.code) {
            throw Exception(resp.message())
        }
        if (resp.body()?.code == null || resp.body()?.code != 0) {
            throw  Exception(resp.body()?.msg)
        }
        return alaApi.getActivityCollectList(
            CollectListReqDto(
                userId = UserRepo.userId!!,
                activityId = activityId,
                secondIconId = secondIconId
            )
        )
    }

    /**
     * This is the same pattern as collectActivity, with CancelCollectFlow turning the reload
     * response into the result.
     */
    fun cancelCollect(
        activityId: Int,
        secondIconId: Int,
        collectId: Int
    ) = flow {
        emit(cancelCollectThenReload(activityId, secondIconId, collectId))
    }.let { CancelCollectFlow(it, activityId) }

    fun signUpActivity(
        activityId: Int,
        secondIconId: Int,
        mobile: String?,
        supplierId: String,
        supplierName: String
    ) = flow {
        // A null mobile fails the flow before any request is sent. The message says the phone
        // number must not be empty.
        mobile ?: throw Exception("手机号不能为空")
        emit(signUpActivityRequest(activityId, mobile, supplierName, supplierId, secondIconId))
    }.map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code == null || it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // Success is emitted only as true. A failure always arrives as an exception, never as
        // false.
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
        // A missing data field also fails, with a message that the activity id is empty. The data
        // value itself is discarded and only true is emitted.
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
        // data may still be null on success, so collectors must handle a null detail.
        return@map it.body()?.data
    }

    fun getSignedUpActCategory() = flow {
        val userId = UserRepo.userId!!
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
        // This can be null even after both checks pass, when the body carries no data.
        return@map it.body()?.data
    }

    fun getSignedUpActList(
        pageIndex: Int,
        secondIconId: Int?
    ) = flow<List<ActivityBean>?> {
        // Emission is delegated to emitSignedUpActList with this repo, the optional secondIconId
        // and the page. flowOn moves that upstream work to the IO dispatcher, while the collector
        // keeps its own context.
        emitSignedUpActList(this@ActivityRepo, secondIconId, pageIndex)
    }.flowOn(Dispatchers.IO)

    suspend fun submitEvaluation(
        actId: Int,
        evaluationId: Int?,
        actRate: Int,
        serviceRate: Int,
        evaluateContent: String
    ) = withContext(Dispatchers.IO) {
        // This runs on the IO dispatcher and returns the result of submitEvaluationRequest. Unlike
        // the other methods, it suspends directly instead of returning a flow.
        submitEvaluationRequest(evaluationId, actId, serviceRate, actRate, evaluateContent)
    }

}
