/*
 * Wraps a flow of paginated vote-list responses so that collectors receive just the page's list of
 * VoteInfo; the checking and unwrapping happen in VoteListFlowCollector.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class VoteListFlow(private val flow: Flow<Response<PaginationListModel<VoteInfo>>>): Flow<List<VoteInfo>> {

    override suspend fun collect(collector: FlowCollector<List<VoteInfo>>) {
        flow.collect(VoteListFlowCollector(collector))
    }

}
