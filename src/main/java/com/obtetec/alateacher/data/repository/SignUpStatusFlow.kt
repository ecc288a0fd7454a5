/*
 * Adapts raw responses into sign-up flags for activityId, handing it and the collector to a new
 * SignUpStatusCollector per collect.
 */
package com.obtetec.alateacher.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 已报名活动状态
 */
class SignUpStatusFlow(
    private val upstream: Flow<Response<*>>,
    private val activityId: Int,
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SignUpStatusCollector(collector, activityId))
    }
}
