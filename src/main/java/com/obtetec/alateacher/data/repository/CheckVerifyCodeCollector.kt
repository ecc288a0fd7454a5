/*
 * Validates each upstream response in two stages, first the HTTP status against StatusCode.OK and
 * then the body code against 0, and emits the whole BasePojo body when both pass.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.net.StatusCode

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class CheckVerifyCodeCollector<T>(private val collector: FlowCollector<BasePojo?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<BasePojo>
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        // A null body also throws here, because null is not 0.
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        collector.emit(response.body())
    }
}
