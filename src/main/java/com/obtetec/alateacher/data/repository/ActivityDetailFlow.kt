/*
 * Adapts a flow of raw responses into ActivityBean values: collect routes every upstream response
 * through a new ActivityDetailCollector, whose exceptions reach the caller.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 活动详情数据流
 */
class ActivityDetailFlow(
    private val upstream: Flow<Response<*>>,
) : Flow<ActivityBean> {
    override suspend fun collect(collector: FlowCollector<ActivityBean>) {
        upstream.collect(ActivityDetailCollector(collector))
    }

}
