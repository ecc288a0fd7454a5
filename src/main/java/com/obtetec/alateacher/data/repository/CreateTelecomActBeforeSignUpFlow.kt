/*
 * Flow that routes each upstream value through CreateTelecomActBeforeSignUpCollector, so
 * collectors see true for each response that passes its checks.
 */
package com.obtetec.alateacher.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateTelecomActBeforeSignUpFlow(private val upstream: Flow<Any>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            CreateTelecomActBeforeSignUpCollector(
                collector
            )
        )
    }

}
