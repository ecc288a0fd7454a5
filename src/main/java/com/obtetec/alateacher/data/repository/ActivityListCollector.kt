/*
 * Converts each paginated HTTP response into its activity list for the wrapped downstream
 * collector, throwing on a non-OK status or a non-zero body code.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ActivityListCollector(private val downstream: FlowCollector<List<ActivityBean>>) :
    FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        if ((value.body() as PaginationListModel<*>?)?.code != 0) {
            throw Exception((value.body() as PaginationListModel<*>?)?.msg)
        }
        // A null list fails with NullPointerException via !!, and other pagination fields are
        // dropped.
        val list =
            (value.body() as PaginationListModel<ActivityBean>).data.list!!
        downstream.emit(list)
    }
}
