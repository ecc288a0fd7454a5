/*
 * Presents paginated ActivityBean responses as a flow of plain ActivityBean lists, handing every
 * upstream element to a new MyCollectListCollector on each collect call.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class MyCollectListFlow(private val upStream: Flow<Response<PaginationListModel<ActivityBean>?>?>) : Flow<List<ActivityBean?>?> {
    override suspend fun collect(collector: FlowCollector<List<ActivityBean?>?>) {
        upStream.collect(MyCollectListCollector(collector))
    }
}
