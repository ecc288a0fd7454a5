/*
 * Checks each view-log upload response and forwards the body's Int data downstream when the HTTP
 * status is OK and the body code is 0. That data may be null. Otherwise it throws with the body or
 * HTTP message.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UploadViewActivityLogCollector(private val collector: FlowCollector<Int?>): FlowCollector<Response<Model<Int>>> {

    override suspend fun emit(value: Response<Model<Int>>) {
        if (value.code() == StatusCode.OK.code) {
            if (value.body()?.code == 0) {
                collector.emit(value.body()?.data)
            } else {
                throw Exception(value.body()?.msg)
            }
        } else {
            throw Exception(value.message())
        }
    }
}
