/*
 * Adapts a flow of BasePojo responses into a flow of checked bodies by routing every element
 * through CheckVerifyCodeCollector during collection.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.BasePojo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class CheckVerifyCodeFlow(private val upStream: Flow<Response<BasePojo?>?>) : Flow<BasePojo?> {
    override suspend fun collect(collector: FlowCollector<BasePojo?>) {
        upStream.collect(CheckVerifyCodeCollector(collector))
    }
}
