/*
 * Adapts a flow of raw responses into activity lists by collecting the upstream through a new
 * ActivityListCollector on each collect call.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ActivityListFlow(private val upstream: Flow<Response<*>>) : Flow<List<ActivityBean>> {
    override suspend fun collect(collector: FlowCollector<List<ActivityBean>>) {
        upstream.collect(ActivityListCollector(collector))
    }
}
