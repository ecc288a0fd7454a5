/*
 * Adapts a flow of submit-vote responses into a flow of their Int payloads.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SubmitVoteResultFlow(private val flow: Flow<Response<Model<Int>>>): Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection re-collects the source and runs every response through the checking
        // collector.
        flow.collect(SubmitVoteResultFlowCollector(collector))
    }

}
