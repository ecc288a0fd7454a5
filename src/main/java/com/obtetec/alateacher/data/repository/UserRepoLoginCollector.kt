/*
 * Forwards each Token response's body, possibly null, once the HTTP status matches StatusCode.OK;
 * any other status throws an Exception with the response message.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoLoginCollector(private val collector: FlowCollector<Token?>) :
    FlowCollector<Response<Token>> {
    override suspend fun emit(value: Response<Token>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        collector.emit(value.body())
    }
}
