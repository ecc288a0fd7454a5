/*
 * Turns the raw daily-integral response flow into a flow of Int via
 * UserIntegralByDayInfoCollector.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserIntegralByDayInfoFlow
    (private val upstream: Flow<Response<Model<Int>>>)
    : Flow<Int> {
    // Collection is cold, and exceptions from the collector propagate to the caller.
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            UserIntegralByDayInfoCollector(
                collector
            )
        )
    }
}
