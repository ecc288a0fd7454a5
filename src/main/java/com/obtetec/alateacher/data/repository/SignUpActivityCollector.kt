/*
 * Adapts a stream of sign-up responses into a Boolean stream. A response is forwarded as true only
 * when the HTTP status is OK and the body code is 0; any other response throws, so false is never
 * emitted.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SignUpActivityCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Response<Model<Int>>> {

    override suspend fun emit(value: Response<Model<Int>>) {
        if (value.code() == StatusCode.OK.code) {
            if (value.body()?.code == 0) {
                collector.emit(true)
            } else {
                throw Exception(value.body()?.msg)
            }
        } else {
            throw Exception(value.message())
        }
    }
}
