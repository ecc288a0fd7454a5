/*
 * Extracts the item list from each paginated upstream response after checking the HTTP status
 * against StatusCode.OK and the body code against 0, then emits that list downstream.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class MyCollectListCollector<T>(private val collector: FlowCollector<List<ActivityBean?>?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<PaginationListModel<ActivityBean>>
        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }
        // A null data or list field yields a null emission rather than an error, and only the list
        // is passed on.
        collector.emit(response.body()?.data?.list)
    }
}
