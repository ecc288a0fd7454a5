/*
 * Wraps the lottery endpoints of AlaApi and turns each raw response into data or an Exception.
 * Every call first checks the HTTP status against StatusCode.OK and then the body's own code.
 * Which code counts as success depends on the endpoint: some expect 0, others 1. Suspend functions
 * switch to Dispatchers.IO and return the result directly. The others return a cold Flow from a
 * suspend lambda, so nothing is requested until the Flow is collected. Most calls read
 * UserRepo.userId, and one also reads orgId, with !!, so the user must be set before they run.
 */
package com.obtetec.alateacher.data.repository

import androidx.lifecycle.MutableLiveData
import com.obtetec.alateacher.data.bean.LotteryInfo
import com.obtetec.alateacher.data.bean.LotteryPrize
import com.obtetec.alateacher.data.bean.LotteryPrizeX
import com.obtetec.alateacher.data.bean.UnionLotteryItemInfo
import com.obtetec.alateacher.data.bean.UnionLotteryResultPrize
import com.obtetec.alateacher.data.bean.requestdto.BaseListReqDto
import com.obtetec.alateacher.data.bean.requestdto.ConfirmLotteryReceivedReqDto
import com.obtetec.alateacher.data.bean.requestdto.LastLotteryNumDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryLogListReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryPrizeReqDto
import com.obtetec.alateacher.data.bean.requestdto.MyLotteryRecordReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionLotteryDetailReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionLotteryReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionLotteryResultPrizeReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateLotteryAddressReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LotteryRepo(private val alaApi: AlaApi) {
    /**
     * Typed as Any, so observers receive whatever value is posted and must cast it themselves.
     */
    val updateUnionLotteryListLiveData = MutableLiveData<Any>()
    suspend fun getLotteryInfo(): List<LotteryInfo>? {
        return withContext(Dispatchers.IO){
            // Asks for a single page of up to 1000 entries; nothing here requests further pages.
            val res = alaApi.getLotteryInfo(BaseListReqDto(pageSize = 1000))
            // Transport-level check: a non-OK HTTP status becomes an Exception carrying the HTTP
            // reason phrase.
            if (res.code() != StatusCode.OK.code) throw Exception(res.message())
            // Business success is code 0 for this endpoint; a null body also falls to the else
            // branch, throwing an Exception whose message is null.
            if (res.body()?.code == 0) res.body()?.data?.list
            else throw Exception(res.body()?.msg)
        }
    }

    suspend fun getLotteryPrize(lotteryId: String): LotteryPrizeX? {
        return withContext(Dispatchers.IO){
            // Parameters go as a plain map; userId!! throws NullPointerException when no user is
            // set.
            val res = alaApi.getLotteryPrize(mapOf("lotteryId" to lotteryId,"userId" to UserRepo.userId!!))
            if (res.code() != StatusCode.OK.code) throw Exception(res.message())
            // This endpoint signals success with code 1, not 0 as in getLotteryInfo.
            if (res.body()?.code == 1) res.body()?.data
            else throw Exception(res.body()?.msg)
        }
    }


    suspend fun getUserLotteryNum(lotteryId: String): Int {
        return withContext(Dispatchers.IO){
            val userId: String = UserRepo.userId!!
            val res =
                alaApi.getLastLotteryNum(LastLotteryNumDto(lotteryId, userId))
            if (res.code() != StatusCode.OK.code) throw Exception(res.message())
            if (res.body()?.code != 1) throw Exception(res.body()?.msg)
            // data!! turns a missing count into NullPointerException, so the non-null Int return
            // type holds.
            return@withContext res.body()?.data!!
        }
    }

    /**
     * The one-shot lambda becomes a single-element cold Flow, so each collection sends a new
     * request. No dispatcher is switched here, so the call runs on the collector's context. The
     * caller supplies userId instead of it being read from UserRepo.
     */
    fun getCurrentUserLastLotteryNum(lotteryId: String, userId: String) = suspend {
            alaApi.getLastLotteryNum(LastLotteryNumDto(lotteryId, userId))
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) throw Exception(it.message())
            if (it.body()?.code == 1) it.body()?.data!!
            else throw Exception(it.body()?.msg)
        }


    suspend fun getLotteryPrizeList(lotteryId: String): List<LotteryPrize>? {
         return withContext(Dispatchers.IO){
             val res =
                 alaApi.getLotteryPrizeList(
                     LotteryPrizeReqDto(
                         lotteryId = lotteryId
                     )
                 )
             if (res.code() != StatusCode.OK.code) throw Exception(res.message())
             if (res.body()?.code != 0) throw Exception(res.body()?.msg)
             // Only data is forced non-null; its list may still be null, which the nullable return
             // type allows.
             return@withContext res.body()?.data!!.list
        }

    }

     /**
      * Each collection fetches only the page given by pageIndex; the caller advances pages by
      * making a new Flow.
      */
     fun getLotteryLogList(pageIndex: Int, type: Int) =
        suspend {
            alaApi.getLotteryLogList(
                LotteryLogListReqDto(
                    pageIndex = pageIndex,
                    type = type
                )
            )
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) throw Exception(it.message())
            if (it.body()?.code != 0) throw Exception(it.body()?.msg)
            // Reaching this line means the body was non-null with code 0, because a null body
            // makes the check above throw; list!! still throws if the page has no list.
            it.body()!!.data.list!!
        }

     fun getMyLotteryRecord(pageIndex: Int, type: Int) =
        suspend {
            // userId is read inside the lambda, so it is checked when the Flow is collected, not
            // when it is created.
            val userId = UserRepo.userId!!
            alaApi.getMyLotteryRecord(MyLotteryRecordReqDto(pageIndex = pageIndex, userId = userId, type = type))
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) throw Exception(it.message())
            if (it.body()?.code != 0) throw Exception(it.body()?.msg)
            it.body()!!.data.list!!
        }


    fun getUnionLotteryList(pageIndex: Int) =
        suspend {
            val userId = UserRepo.userId!!
            // The organisation id is needed as well, and a null orgId fails the collection.
            val orgId = UserRepo.orgId!!
            alaApi.getUnionLotteryList(
                UnionLotteryReqDto(
                    pageIndex = pageIndex,
                    userId = userId,
                    orgId = orgId
                )
            )
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) throw Exception(it.message())
            if (it.body()?.code != 0) throw Exception(it.body()?.msg)
            // Unlike the log and record lists, the list is not forced non-null, so collectors may
            // receive null.
            it.body()!!.data.list
        }


    /**
     * Flow version of the address update; updateLotteryAddressInfoNoFlow sends the same request
     * with the same checks. The lotteryId argument is sent as the id field.
     */
    fun updateLotteryAddressInfo(
        lotteryId: String,
        userAddress: String,
        phone: String,
        userName: String
    ) =
        suspend {
            val userId = UserRepo.userId!!
            alaApi.updateLotteryAddress(
                UpdateLotteryAddressReqDto(
                    id = lotteryId,
                    userAddress = userAddress,
                    userMobile = phone,
                    userId = userId,
                    userName = userName
                )
            )
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) throw Exception(it.message())
            if (it.body()?.code == 0) it.body()?.data!!
            else throw Exception(it.body()?.msg)
        }

    suspend fun updateLotteryAddressInfoNoFlow(
        lotteryId: String,
        userAddress: String,
        phone: String,
        userName: String
    ): Int {
        // Returns the Int in data directly; any failed check surfaces as an exception thrown to
        // the caller.
        return withContext(Dispatchers.IO) {
            val userId = UserRepo.userId!!
            val res = alaApi.updateLotteryAddress(
                UpdateLotteryAddressReqDto(
                    id = lotteryId,
                    userAddress = userAddress,
                    userMobile = phone,
                    userId = userId,
                    userName = userName
                )
            )
            if (res.code() != StatusCode.OK.code) throw Exception(res.message())
            if (res.body()?.code != 0) throw Exception(res.body()?.msg)
            res.body()?.data!!
        }
    }



    fun confirmLotteryReceived(lotteryId: String, type: Int) =
        suspend {
            // No user id is sent; only the record id and type identify the item.
            alaApi.confirmLotteryReceived(ConfirmLotteryReceivedReqDto(id = lotteryId,type = type))
        }.asFlow().map {
            if (it.code() != StatusCode.OK.code) throw Exception(it.message())
            if (it.body()?.code == 0) it.body()?.data!!
            else throw Exception(it.body()?.msg)
        }

    suspend fun getUnionLotteryDetail(id: Int): List<UnionLotteryItemInfo>? {
        return withContext(Dispatchers.IO) {
            // The caller's id is sent as the sllId field.
            val res = alaApi.getUnionLotteryInfo(UnionLotteryDetailReqDto(sllId = id))
            if (res.code() != StatusCode.OK.code) throw Exception(res.message())
            if (res.body()?.code != 0) throw Exception(res.body()?.msg)
            // Both data and its list are forced non-null, so a missing list throws even though the
            // return type is nullable.
            return@withContext res.body()?.data!!.list!!
        }
    }

    suspend fun getUnionLotteryResultPrize(lotteryId:String):UnionLotteryResultPrize{
        return withContext(Dispatchers.IO){
            val userId = UserRepo.userId!!
           val res = alaApi.getUnionLotteryResultPrize(UnionLotteryResultPrizeReqDto(lotteryId,userId))
            if (res.code() != StatusCode.OK.code) throw Exception(res.message())
            // Success is code 1 here, and data!! rejects an empty payload.
            if (res.body()?.code == 1) res.body()?.data!!
            else throw Exception(res.body()?.msg)
        }
    }

}
