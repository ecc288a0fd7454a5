/*
 * Turns a flow of raw paged detail responses into a flow of detail lists by feeding each upstream
 * value through IntegralDetailListCollector.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralDetailInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class IntegralDetailListFlow
    (private val upstream: Flow<Response<PaginationListModel<IntegralDetailInfo>>>)
    : Flow<List<IntegralDetailInfo>> {
    // Each collect subscribes upstream anew, and exceptions thrown by the collector propagate to
    // the caller.
    override suspend fun collect(collector: FlowCollector<List<IntegralDetailInfo>>) {
        upstream.collect(
            IntegralDetailListCollector(
                collector
            )
        )
    }
}
