/*
 * Checks each upstream paginated response and reports whether activityId is among its collect
 * records, along with the first matching record's id. An HTTP status other than OK, or a body code
 * other than 0, throws an exception carrying the response message.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityCollectBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetActivityCollectStatusCollector(
    private val downstream: FlowCollector<Pair<Boolean, Int?>>,
    private val activityId: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val response =
            value as Response<PaginationListModel<ActivityCollectBean>>

        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }

        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }

        // A null body or data list throws a NullPointerException here rather than counting as not
        // collected.
        val list = response.body()!!.data.list!!

        var isCollected = false
        var collectId: Int? = null

        // Stops at the first match; an empty list leaves (false, null).
        for (collectBean:ActivityCollectBean in list) {
            if (collectBean.activityId == activityId) {
                isCollected = true
                collectId = collectBean.id
                break
            }
        }

        downstream.emit(Pair(isCollected, collectId))
    }

}
