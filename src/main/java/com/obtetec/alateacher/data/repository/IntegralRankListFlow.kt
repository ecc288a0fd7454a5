/*
 * Wraps the raw user-ranking response flow so that collectors receive plain IntegralInfo lists.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class IntegralRankListFlow
    (private val upstream: Flow<Response<PaginationListModel<IntegralInfo>>>)
    : Flow<List<IntegralInfo>> {
    // Collection is delegated to upstream through IntegralRankListCollector, so a failed check
    // surfaces as an exception from this collect.
    override suspend fun collect(collector: FlowCollector<List<IntegralInfo>>) {
        upstream.collect(
            IntegralRankListCollector(
                collector
            )
        )
    }
}
