/*
 * Wraps the address endpoints of AlaApi so that each call yields either the payload or an
 * exception. Every method sends a request, then checks two layers: the HTTP status must equal
 * StatusCode.OK, and the body's own code must be 0. The list calls read userId and orgId from
 * UserRepo, so those must be set beforehand. The Flow methods send nothing until the flow is
 * collected, while the suspend list method runs at once on the IO dispatcher.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.AddressInfo
import com.obtetec.alateacher.data.bean.requestdto.AddAddressBean
import com.obtetec.alateacher.data.bean.requestdto.AddressListReqDto
import com.obtetec.alateacher.data.bean.requestdto.DeleteAddressReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AddressRepo(private val alaApi: AlaApi) {

    fun getAddressList(
        pageIndex: Int
    ): Flow<List<AddressInfo>> {
        return flow {
            // orgId is force-unwrapped, so a null orgId throws NullPointerException here, before
            // any request is sent.
            val addressListReqDto = AddressListReqDto(
                pageIndex = pageIndex,
                userId = UserRepo.userId.toString(),
                orgId = UserRepo.orgId!!
            )
            emit(alaApi.getAddressList(addressListReqDto))
        }.map {
            if (it.code() != StatusCode.OK.code)
                throw Exception(it.message())
            val model = it.body()
            // A null body leaves model?.code null, which is not 0, so an empty body also throws,
            // with a null message.
            if (model?.code != 0)
                throw Exception(model?.msg)
            // Even with code 0, a null list throws NullPointerException rather than returning an
            // empty list.
            it.body()!!.data.list!!
        }
    }

    suspend fun getAddressListWithNoFlow(
        pageIndex: Int
    ): List<AddressInfo> {
        // This is the same request and checks as getAddressList, run directly on the IO dispatcher
        // instead of through a Flow.
        return withContext(Dispatchers.IO) {
            val addressListReqDto = AddressListReqDto(
                pageIndex = pageIndex,
                userId = UserRepo.userId.toString(),
                orgId = UserRepo.orgId!!
            )
            val it = alaApi.getAddressList(addressListReqDto)
            if (it.code() != StatusCode.OK.code)
                throw Exception(it.message())
            val model = it.body()
            if (model?.code != 0)
                throw Exception(model?.msg)
            it.body()!!.data.list!!
        }
    }

    fun addAddress(
        addressInfo: AddAddressBean
    ): Flow<AddressInfo> {
        return flow {
            emit(alaApi.addAddress(addressInfo))
        }.map {
            if (it.code() != StatusCode.OK.code)
                throw Exception(it.message())
            val model = it.body()
            if (model?.code != 0)
                throw Exception(model?.msg)
            it.body()!!.data!!
        }
    }

    fun deleteAddress(
        addressId: String
    ): Flow<AddressInfo> {
        return flow {
            val deleteAddressReqDto = DeleteAddressReqDto(id = addressId)
            emit(alaApi.deleteAddress(deleteAddressReqDto))
        }.map {
            if (it.code() != StatusCode.OK.code)
                throw Exception(it.message())
            val model = it.body()
            if (model?.code != 0)
                throw Exception(model?.msg)
            // Whatever entry the server returns is emitted, and a null data field throws
            // NullPointerException.
            it.body()!!.data!!

        }
    }
}
