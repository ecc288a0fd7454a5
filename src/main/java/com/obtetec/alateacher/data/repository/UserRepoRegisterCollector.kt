/*
 * Passes each Token response's body, null included, to the wrapped collector, but throws an
 * Exception with the response message when the status differs from StatusCode.OK.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoRegisterCollector(private val collector: FlowCollector<Token?>) :
    FlowCollector<Response<Token>> {
    override suspend fun emit(value: Response<Token>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        collector.emit(value.body())
    }
}
