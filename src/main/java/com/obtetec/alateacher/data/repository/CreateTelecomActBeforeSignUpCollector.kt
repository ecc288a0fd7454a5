/*
 * Validates each upstream response and emits true downstream only when the HTTP status is OK and
 * the body code is zero; every other case throws, so downstream never receives false.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CreateTelecomActBeforeSignUpCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val response =  value as Response<Model<*>>

        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }

        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }

        downstream.emit(true)
    }
}
