/*
 * Reads each upstream value as a paginated list of activity collect records and emits one pair
 * downstream: whether activityId is in that list, and the id of the matching record. A failed HTTP
 * status or a non-zero body code throws instead of emitting.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityCollectBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CancelCollectCollector(
    private val downstream: FlowCollector<Pair<Boolean, Int?>>,
    private val activityId: Int
) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a Response fails here with a ClassCastException.
        val response = value as Response<PaginationListModel<ActivityCollectBean>>

        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }

        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }

        val list = response.body()!!.data.list!!

        var isCollect = false
        var collectId: Int? = null
        for (bean in list) {
            if (bean.activityId == activityId) {
                isCollect = true
                collectId = bean.id
                break
            }
        }

        downstream.emit(Pair(isCollect, collectId))
    }
}
