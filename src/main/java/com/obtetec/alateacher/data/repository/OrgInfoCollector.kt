/*
 * Validates each organization response by HTTP status and body code, stores the returned
 * organization list through UserRepo, and then emits that same list downstream.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class OrgInfoCollector<T>(private val collector: FlowCollector<List<OrganizationInfo?>?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<Model<List<OrganizationInfo>>>
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        // cache the organization list before passing it on
        UserRepo.storeUserOrgInfo(response.body()?.data!!)
        // Because storage runs first, a null data field throws at the !! above and nothing is
        // emitted.
        collector.emit(response.body()?.data)
    }
}
