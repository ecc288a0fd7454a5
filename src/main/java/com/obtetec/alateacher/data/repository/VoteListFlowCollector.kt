/*
 * Checks one vote-list response and emits the list inside its pagination data; a failed status or
 * a nonzero body code becomes a thrown Exception.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class VoteListFlowCollector(private val collector: FlowCollector<List<VoteInfo>>): FlowCollector<Response<PaginationListModel<VoteInfo>>> {

    override suspend fun emit(value: Response<PaginationListModel<VoteInfo>>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        // Body code 0 means success; only then is the page list read and emitted.
        if (value.body()?.code == 0) {
            collector.emit(value.body()!!.data.list!!)
        } else {
            throw Exception(value.body()?.msg)
        }
    }

}
