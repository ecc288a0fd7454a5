/*
 * Collecting this flow collects upstream with GetActivityCollectStatusCollector, which turns each
 * response into the collected flag and record id for activityId.
 */
package com.obtetec.alateacher.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取活动收藏状态
 *
 * 装饰器
 */
class GetActivityCollectStatusFlow(
    private val upstream: Flow<Any>,
    private val activityId: Int
) :
    Flow<Pair<Boolean, Int?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Int?>>) {
        upstream.collect(GetActivityCollectStatusCollector(collector, activityId))
    }
}
