/*
 * Unwraps each upstream Retrofit response into its Token body, and throws with the HTTP status
 * message when the status code differs from StatusCode.OK.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.net.StatusCode

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class AfterRefuseRegisterCollector<T>(private val collector: FlowCollector<Token?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<Token>
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        // A null body is passed on as null.
        collector.emit(response.body())
    }
}
