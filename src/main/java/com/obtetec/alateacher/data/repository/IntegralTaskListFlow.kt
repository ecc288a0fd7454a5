/*
 * Exposes the raw task-list response flow as a flow of IntegralTaskInfo lists, checking every
 * response through IntegralTaskListCollector.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class IntegralTaskListFlow
    (private val upstream: Flow<Response<PaginationListModel<IntegralTaskInfo>>>)
    : Flow<List<IntegralTaskInfo>> {
    // Collection is cold, and any exception from the collector ends this collect call.
    override suspend fun collect(collector: FlowCollector<List<IntegralTaskInfo>>) {
        upstream.collect(
            IntegralTaskListCollector(
                collector
            )
        )
    }
}
