/*
 * Forwards the untyped list in each response body's data field downstream, throwing on a non-OK
 * status or non-zero body code.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 已报名活动类型
 */
class SignedUpActCategoryCollector(private val downstream: FlowCollector<List<*>?>) :
    FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        if ((value.body() as Model<*>?)?.code != 0) {
            throw Exception((value.body() as Model<*>?)?.msg)
        }
        // A null data field passes through as null rather than failing, while non-list data throws
        // ClassCastException.
        val list =
            (value.body() as Model<*>?)?.data as List<*>?
        downstream.emit(list)
    }

}
