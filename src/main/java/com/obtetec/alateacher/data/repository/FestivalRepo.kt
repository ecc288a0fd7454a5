/*
 * Wraps AlaApi calls for festival welfare plans, gift packages, gift categories and gift orders,
 * turning each response into its payload or an exception. Every method runs the same two checks:
 * the HTTP status must equal StatusCode.OK.code, and the body's code must be 0. Otherwise it
 * throws an Exception carrying the HTTP message or the body's msg. Methods that return a Flow
 * build it from a suspend lambda, so the request runs only when the flow is collected and its
 * errors surface in the collector. The other calls are suspend functions that switch to
 * Dispatchers.IO.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.requestdto.CreateOrderReqDto
import com.obtetec.alateacher.data.bean.requestdto.CreateOrderReqDtoNew
import com.obtetec.alateacher.data.bean.requestdto.FestivalWelfareListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftByCategoryGiftListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftCategoryListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftConfirmReceiptReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftOrderGiftListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftPackageListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftPackageReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftUploadAfterCreateReqDto
import com.obtetec.alateacher.data.bean.requestdto.OrderStatusReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class FestivalRepo(private val alaApi: AlaApi){
    /**
     * The flow emits one list for the requested page. UserRepo.userId and UserRepo.orgId are read
     * inside the lambda, so if either is null the !! throws when the flow is collected, not when
     * this method is called.
     */
    fun getFestivalWelfareList(pageIndex: Int) = suspend {
        alaApi.getFestivalWelfareList(FestivalWelfareListReqDto(pageIndex = pageIndex, userId = UserRepo.userId!!, orgId = UserRepo.orgId!!))
    }.asFlow().map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        // A missing body also fails here, because null != 0 is true; the exception message is then
        // null.
        if (it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // A null list throws NullPointerException instead of yielding an empty list.
        it.body()!!.data.list!!
    }

    fun getGiftPackageList(planId: String) = suspend {
        alaApi.getGiftPackageList(GiftPackageListReqDto(planId = planId))
    }.asFlow().map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // The flow emits the whole data payload for the plan; if data is null, the !! throws
        // during collection.
        it.body()!!.data!!
    }

    /**
     * The request and the checks run on Dispatchers.IO. The caller receives the data field, not
     * the envelope.
     */
    suspend fun createFestivalWelfareOrder(createOrderReqDto: CreateOrderReqDto) = withContext(Dispatchers.IO) {
        alaApi.createFestivalWelfareOrder(createOrderReqDto).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!.data!!
        }
    }

    /**
     * Unlike createFestivalWelfareOrder, this returns the whole body, so callers read data
     * themselves.
     */
    suspend fun createFestivalWelfareOrderNew(createOrderReqDto: CreateOrderReqDtoNew) = withContext(Dispatchers.IO) {
        alaApi.createFestivalWelfareOrderNew(createOrderReqDto).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!
        }
    }

    /**
     * The list of gift DTOs is sent as one request, and the whole body is returned after the
     * checks.
     */
    suspend fun uploadGiftListAfterCreate(uploadAfterCreateReqDto: List<GiftUploadAfterCreateReqDto>) = withContext(Dispatchers.IO) {
        alaApi.uploadGiftListAfterCreate(uploadAfterCreateReqDto).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!
        }
    }

    /**
     * The request depends on UserRepo.userId, which must be non-null. Only the first status entry
     * is returned, so an empty list throws IndexOutOfBoundsException.
     */
    suspend fun getOrderStatus(planId: String) = withContext(Dispatchers.IO) {
        alaApi.getOrderStatus(OrderStatusReqDto(userId = UserRepo.userId!!, planId = planId)).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!.data.list!![0]
        }
    }

    suspend fun getGiftPackage(packageId: String) = withContext(Dispatchers.IO) {
        alaApi.getGiftPackage(GiftPackageReqDto(id = packageId)).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            // Only the first package in data is returned; an empty result throws
            // IndexOutOfBoundsException.
            it.body()!!.data!![0]
        }
    }

    suspend fun getCategoryList(categoryListReqDto: GiftCategoryListReqDto) = withContext(Dispatchers.IO) {
        alaApi.getCategoryList(categoryListReqDto).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!.data!!
        }
    }

    fun getByCategoryGiftList(categoryListReqDto: GiftByCategoryGiftListReqDto) = suspend {
        alaApi.getByCategoryGiftList(categoryListReqDto)
    }.asFlow().map {
        if (it.code() != StatusCode.OK.code) {
            throw Exception(it.message())
        }
        if (it.body()?.code != 0) {
            throw Exception(it.body()?.msg)
        }
        // No !! is applied here, so collectors may receive a null list.
        it.body()!!.data.list
    }

    suspend fun getOrderGiftList(reqDto: GiftOrderGiftListReqDto) = withContext(Dispatchers.IO) {
        alaApi.getOrderGiftList(reqDto).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!.data!!
        }
    }

    suspend fun getOrderGiftCancel(orderId: String) = withContext(Dispatchers.IO) {
        alaApi.getOrderGiftCancel(orderId).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            // The declared type is nullable, but after the code check passes the body cannot be
            // null. A null body would have made code != 0 true and thrown above.
            it.body()
        }
    }

    suspend fun postGiftConfirmReceipt(orderId: Int, planId: Int) = withContext(Dispatchers.IO) {
        // The DTO takes planId before orderId, the reverse of this method's parameter order. Its
        // third argument is fixed at 4.
        alaApi.postGiftConfirmReceipt(GiftConfirmReceiptReqDto(planId, orderId, 4)).let {
            if (it.code() != StatusCode.OK.code) {
                throw Exception(it.message())
            }
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()
        }
    }
}
