/*
 * Adapts a flow of raw responses into SecondIconInfo lists, feeding the upstream through a new
 * SecondIconListCollector on every collect call.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.SecondIconInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SecondIconListFlow(private val upstream: Flow<Response<*>>) :
    Flow<List<SecondIconInfo>> {
    override suspend fun collect(collector: FlowCollector<List<SecondIconInfo>>) {
        upstream.collect(SecondIconListCollector(collector))
    }
}
