/*
 * Turns each upstream response into the SecondIconInfo list carried in the body's data field, and
 * throws on a non-OK HTTP status or on a body code other than 0.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class CollectCategoryCollector<T>(private val collector: FlowCollector<List<SecondIconInfo?>?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<Model<List<SecondIconInfo>>>
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        // Only the data list goes downstream, and it may be null.
        collector.emit(response.body()?.data)
    }
}
