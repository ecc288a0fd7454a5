/*
 * Turns each HTTP response into one ActivityBean for the wrapped downstream collector, throwing
 * when the status or body code signals failure.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ActivityDetailCollector(private val downstream: FlowCollector<ActivityBean>) :
    FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        // A null body also throws here with a null message, since null != 0.
        if ((value.body() as Model<*>?)?.code != 0) {
            throw Exception((value.body() as Model<*>?)?.msg)
        }
        downstream.emit((value.body() as Model<*>).data as ActivityBean)
    }
}
