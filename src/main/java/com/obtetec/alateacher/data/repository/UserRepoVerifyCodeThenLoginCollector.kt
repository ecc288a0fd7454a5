/*
 * Forwards each BasePojo response body whole once both its HTTP status and its body code pass;
 * either failure throws an Exception.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoVerifyCodeThenLoginCollector(private val collector: FlowCollector<BasePojo?>) :
    FlowCollector<Response<BasePojo>> {
    override suspend fun emit(value: Response<BasePojo>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        // Success here is code 0, unlike 1 for work notifications; a null body also throws.
        if (value.body()?.code != 0) {
            throw Exception(value.body()?.msg)
        }
        collector.emit(value.body())
    }
}
