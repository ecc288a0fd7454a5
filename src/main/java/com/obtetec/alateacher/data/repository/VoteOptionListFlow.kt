/*
 * Presents a flow of paginated vote-option responses as a flow of VoteOptionInfo lists, and hands
 * each response's validation to VoteOptionListFlowCollector at collection time.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.VoteOptionInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class VoteOptionListFlow(private val flow: Flow<Response<PaginationListModel<VoteOptionInfo>>>): Flow<List<VoteOptionInfo>> {

    override suspend fun collect(collector: FlowCollector<List<VoteOptionInfo>>) {
        flow.collect(VoteOptionListFlowCollector(collector))
    }

}
