/*
 * Wraps the raw completion response flow so that collectors get the checked BasePojo body.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.BasePojo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PostCompleteTaskFlow
    (private val upstream: Flow<Response<BasePojo>>)
    : Flow<BasePojo?> {
    // Each collect re-runs upstream, and a failed check surfaces as an exception here.
    override suspend fun collect(collector: FlowCollector<BasePojo?>) {
        upstream.collect(
            PostCompleteTaskCollector(
                collector
            )
        )
    }
}
