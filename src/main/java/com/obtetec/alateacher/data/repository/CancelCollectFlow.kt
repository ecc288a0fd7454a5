/*
 * Flow whose collect runs upstream through CancelCollectCollector, so subscribers get one
 * collected flag and record id per upstream value.
 */
package com.obtetec.alateacher.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelCollectFlow(private val upstream: Flow<Any>, private val activityId: Int) :
    Flow<Pair<Boolean, Int?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Int?>>) {
        upstream.collect(CancelCollectCollector(collector, activityId))
    }


}
