/*
 * Wraps a flow of Token responses so that each collection routes them through
 * AfterRefuseRegisterCollector, yielding token bodies or an exception on a non-OK status.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Token

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class AfterRefuseRegisterFlow(private val upStream: Flow<Response<Token?>?>) : Flow<Token?> {
    override suspend fun collect(collector: FlowCollector<Token?>) {
        upStream.collect(AfterRefuseRegisterCollector(collector))
    }
}
