/*
 * Flow that passes each upstream value through CollectActivityCollector, so collecting it yields
 * the collected flag and record id for activityId.
 */
package com.obtetec.alateacher.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectActivityFlow(private val upstream: Flow<Any>, private val activityId: Int) :
    Flow<Pair<Boolean, Int?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Int?>>) {
        upstream.collect(
            CollectActivityCollector(
                collector,
                activityId
            )
        )
    }
}
