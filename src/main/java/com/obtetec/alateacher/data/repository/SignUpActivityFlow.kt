/*
 * Lazily wraps a response flow so that collecting it routes each upstream response through
 * SignUpActivityCollector, yielding true per successful sign-up.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SignUpActivityFlow(private val upstream: Flow<Response<Model<Int>>>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SignUpActivityCollector(collector))
    }
}
