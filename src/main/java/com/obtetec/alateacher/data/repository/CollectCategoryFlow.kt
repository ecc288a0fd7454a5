/*
 * Exposes category responses as a flow of SecondIconInfo lists. Each collection subscribes
 * upstream through a new CollectCategoryCollector, so its exceptions surface from this flow's
 * collect call.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.base.Model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class CollectCategoryFlow(private val upStream: Flow<Response<Model<List<SecondIconInfo>>?>?>) : Flow<List<SecondIconInfo?>?> {
    override suspend fun collect(collector: FlowCollector<List<SecondIconInfo?>?>) {
        upStream.collect(CollectCategoryCollector(collector))
    }
}
