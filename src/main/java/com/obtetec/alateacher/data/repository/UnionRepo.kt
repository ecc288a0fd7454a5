/*
 * Wraps the AlaApi endpoints for union approvals, union lists, lottery prizes and chairman lottery
 * logs, turning each HTTP response into plain data or a thrown Exception. Each method sends one
 * request (getChairmanLotteryPrizeDetail sends two), mostly filling user and org ids from
 * UserRepo. It then unwraps the reply in two stages: the HTTP status must equal
 * StatusCode.OK.code, then the body's own code must equal that endpoint's success value. That
 * value is 1 for approval, verify, lottery prize and change-union calls and 0 for the rest. Flow
 * methods call the API only when collected; suspend methods run the call on Dispatchers.IO.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ChairmanLotteryLog
import com.obtetec.alateacher.data.bean.ChairmanLotteryPrizeInfo
import com.obtetec.alateacher.data.bean.LotteryPrizeChairmanLogInfo
import com.obtetec.alateacher.data.bean.LotteryPrizeInfo
import com.obtetec.alateacher.data.bean.UnionApproval
import com.obtetec.alateacher.data.bean.UnionInfo
import com.obtetec.alateacher.data.bean.requestdto.ChangeUnionReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryChairmanLogCreateReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryChairmanLogListReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryPrizeListReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryPrizeReqDtoX
import com.obtetec.alateacher.data.bean.requestdto.PrizeChairmanLogListReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalVerifyReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateChairmanLotteryLogReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own besides alaApi, so results depend only on the arguments and on what
 * UserRepo holds at call time.
 */
class UnionRepo(private val alaApi: AlaApi) {
    /**
     * Cold flow: each collection sends a new request for the given page and emits that page's
     * list. Failures reach the collector as exceptions, and UserRepo.orgId must already be set or
     * collection fails with a NullPointerException.
     */
    fun getApprovalList(pageIndex: Int, type: UnionApprovalType): Flow<List<UnionApproval>?> {
        return flow {
            val reqDto = UnionApprovalReqDto(
                deleted = false,
                pageIndex = pageIndex,
                userOrgId = UserRepo.orgId!!,
                type = type.value
            )
            // The raw response is emitted so the map step below can inspect both the HTTP status
            // and the body code.
            emit(alaApi.getUnionApprovalList(reqDto))
        }.map {
            if (it.code() == StatusCode.OK.code) {
                if (it.body()?.code == 1) {
                    it.body()!!.data.list
                } else {
                    // If the body is missing or has no msg, the Exception is built with a null
                    // message.
                    throw Exception(it.body()?.msg)
                }
            } else {
                throw Exception(it.message())
            }
        }
    }

    /**
     * Sends the same request as getApprovalList but returns data.total instead of the list, so a
     * caller needing both the page and the count makes two round trips.
     */
    suspend fun getApprovalListCount(pageIndex: Int, type: UnionApprovalType): Int {
        return withContext(Dispatchers.IO) {
            val reqDto = UnionApprovalReqDto(
                deleted = false,
                pageIndex = pageIndex,
                userOrgId = UserRepo.orgId!!,
                type = type.value
            )
            val res = alaApi.getUnionApprovalList(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 1) {
                    res.body()!!.data.total
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * Unlike the approval calls, this endpoint reports success with body code 0.
     */
    fun getUnionList(): Flow<ArrayList<UnionInfo>> {
        return flow {
            emit(alaApi.getUnionList())
        }.map {
            if (it.code() == StatusCode.OK.code) {
                if (it.body()?.code == 0) {
                    // A success code with null data fails here with a NullPointerException rather
                    // than with the server's msg.
                    it.body()!!.data!!
                } else {
                    throw Exception(it.body()?.msg)
                }
            } else {
                throw Exception(it.message())
            }
        }
    }

    /**
     * Same request and checks as getUnionList, for callers that want a direct result instead of a
     * flow.
     */
    suspend fun getUnionListNoFlow(): ArrayList<UnionInfo> {
        return withContext(Dispatchers.IO) {
            val res = alaApi.getUnionList()
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    res.body()!!.data!!
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * Calls alaApi.updateNewTeacherVerifyStatus and never emits false: it emits true on body code
     * 1 and otherwise throws.
     */
    fun updateUnionApprovalVerifyStatus(reqDto: UnionApprovalVerifyReqDto): Flow<Boolean> {
        return flow {
            emit(alaApi.updateNewTeacherVerifyStatus(reqDto))
        }.map {
            if (it.code() == StatusCode.OK.code) {
                if (it.body()?.code == 1) {
                    true
                } else {
                    throw Exception(it.body()?.msg)
                }
            } else {
                throw Exception(it.message())
            }
        }
    }

    /**
     * Returns only the prizeExplain text of the spec for the given model id.
     */
    suspend fun getLotteryPrizeSpec(modelId: String): String {
        return withContext(Dispatchers.IO) {
            val res = alaApi.getLotteryPrizeSpec(modelId)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    res.body()!!.data!!.prizeExplain
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * The model id is sent as sllId; a success reply with a null data or list throws a
     * NullPointerException.
     */
    suspend fun getLotteryPrizeList(modelId: String): List<LotteryPrizeInfo> {
        return withContext(Dispatchers.IO) {
            val reqDto = LotteryPrizeListReqDto(sllId = modelId)
            val res = alaApi.lotteryPrizeList(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    res.body()?.data!!.list!!
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * Fetches the prize list and then this user's chairman log for the same model. The second
     * request is sent only after the first succeeds, so the prizes come back with the log's
     * counts.
     */
    suspend fun getChairmanLotteryPrizeDetail(modelId: String): List<LotteryPrizeInfo> {
        return withContext(Dispatchers.IO) {
            val reqDto = LotteryPrizeListReqDto(sllId = modelId)
            val res = alaApi.lotteryPrizeList(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    val logReqDto = PrizeChairmanLogListReqDto(modelId, userId = UserRepo.userId!!)
                    val logRes = alaApi.prizeChairmanLogList(logReqDto)
                    // Log success is also body code 0; prizes are merged only when both replies
                    // succeed.
                    if (logRes.body()?.code == 0) {
                        val prizes: MutableList<LotteryPrizeInfo> = res.body()!!.data!!.list!!
                        val logEntries: MutableList<LotteryPrizeChairmanLogInfo> = logRes.body()!!.data!!.list!!
                        // copy each prize's count from the chairman's log onto the matching prize
                        for (prize in prizes) {
                            for (logEntry in logEntries) {
                                // Matching compares the log's sllPrizeId with the prize's prizeId,
                                // and a later match overwrites an earlier one. For example, prizes
                                // A with prizeNum 5 and B with 3, plus one log entry for A with 2,
                                // give A 2 and leave B at 3.
                                if (logEntry.sllPrizeId == prize.prizeId) {
                                    prize.prizeNum = logEntry.prizeNum
                                }
                            }
                        }
                        // Returns the response's own list, with counts changed in place.
                        prizes
                    } else {
                        throw Exception(logRes.body()?.msg)
                    }
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * Creates a log for the current user and org under the model id and returns the record the
     * server sends back.
     */
    suspend fun createChairmanLotteryLog(modelId: String): ChairmanLotteryLog {
        return withContext(Dispatchers.IO) {
            val reqDto = LotteryChairmanLogCreateReqDto(sllId = modelId, userId = UserRepo.userId!!, orgId = UserRepo.orgId!!)
            val res = alaApi.createChairmanLotteryLog(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    res.body()!!.data!!
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * Only the first entry of the listed logs is returned; an empty list throws
     * IndexOutOfBoundsException.
     */
    suspend fun getChairmanLotteryLog(modelId: String): ChairmanLotteryLog {
        return withContext(Dispatchers.IO) {
            val reqDto = LotteryChairmanLogListReqDto(sllId = modelId, userId = UserRepo.userId!!)
            val res = alaApi.lotteryChairmanLogList(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    res.body()!!.data!!.list!![0]
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    suspend fun updateChairmanLotteryLog(modelId: String, logId: String, state: Int): ChairmanLotteryLog {
        return withContext(Dispatchers.IO) {
            // The numeric state is sent as its decimal string, so 2 goes out as "2".
            val reqDto = UpdateChairmanLotteryLogReqDto(
                id = logId,
                sllId = modelId,
                state = state.toString(),
                userId = UserRepo.userId!!,
                orgId = UserRepo.orgId!!
            )
            val res = alaApi.updateChairmanLotteryLog(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 0) {
                    res.body()!!.data!!
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * This lottery endpoint reports success with body code 1, not 0 like the other lottery calls.
     */
    suspend fun getLotteryPrize(modelId: String): List<ChairmanLotteryPrizeInfo> {
        return withContext(Dispatchers.IO) {
            val reqDto = LotteryPrizeReqDtoX(
                lotteryId = modelId,
                userId = UserRepo.userId!!
            )
            val res = alaApi.getLotteryPrize(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 1) {
                    res.body()!!.data!!
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }

    /**
     * Requests a move of the current user to another union and returns true on body code 1. The
     * user info, org info, and the user's id, username and mobile must all be non-null, or a
     * NullPointerException is thrown before anything is sent.
     */
    suspend fun submitChangeUnionRequest(newOrgId: String, newOrgName: String): Boolean {
        return withContext(Dispatchers.IO) {
            val user = UserRepo.getUserInfo()!!
            val userOrg = UserRepo.userOrgInfo!!
            // The user's current org goes into the userOrg fields and the target org into the
            // examine fields; the org id is converted to a string.
            val reqDto = ChangeUnionReqDto(
                userId = user.id!!,
                userName = user.username!!,
                userMobile = user.mobile!!,
                userOrgId = userOrg.id.toString(),
                userOrgName = userOrg.orgName,
                examineUserOrgName = newOrgName,
                examineUserOrgId = newOrgId
            )
            val res = alaApi.submitChangeUnionRequest(reqDto)
            if (res.code() == StatusCode.OK.code) {
                if (res.body()?.code == 1) {
                    true
                } else {
                    throw Exception(res.body()?.msg)
                }
            } else {
                throw Exception(res.message())
            }
        }
    }
}
