/*
 * Validates each vote-option response in order, first the HTTP status against StatusCode.OK and
 * then the body's code, and emits the page list only when both pass.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.VoteOptionInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class VoteOptionListFlowCollector(private val collector: FlowCollector<List<VoteOptionInfo>>): FlowCollector<Response<PaginationListModel<VoteOptionInfo>>> {

    override suspend fun emit(value: Response<PaginationListModel<VoteOptionInfo>>) {
        // An exception thrown here propagates out of collect, so downstream gets no value for that
        // request.
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        if (value.body()?.code == 0) {
            collector.emit(value.body()!!.data.list!!)
        } else {
            throw Exception(value.body()?.msg)
        }
    }

}
