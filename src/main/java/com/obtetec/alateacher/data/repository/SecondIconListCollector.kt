/*
 * Extracts the SecondIconInfo list from each paginated HTTP response for the downstream collector,
 * throwing on a non-OK status or non-zero body code.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SecondIconListCollector(private val downstream: FlowCollector<List<SecondIconInfo>>) :
    FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        if ((value.body() as PaginationListModel<*>?)?.code != 0) {
            throw Exception((value.body() as PaginationListModel<*>?)?.msg)
        }
        // The generic cast is unchecked, so element types go unverified; a null list fails at the
        // !! below.
        val realBody = value.body() as PaginationListModel<SecondIconInfo>
        val list =
            realBody.data.list!!
        downstream.emit(list)

    }
}
