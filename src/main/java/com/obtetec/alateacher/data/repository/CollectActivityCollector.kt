/*
 * Maps each upstream response to a pair: a collected flag and the matching record id for
 * activityId. A non-OK HTTP status or a non-zero body code throws instead.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityCollectBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CollectActivityCollector(
    private val downstream: FlowCollector<Pair<Boolean, Int?>>,
    private val activityId: Int
) :
    FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val response = value as Response<PaginationListModel<ActivityCollectBean>>

        if (response.code() != StatusCode.OK.code) {
            throw Exception(response.message())
        }

        // A missing body also throws here, because null never equals 0.
        if (response.body()?.code != 0) {
            throw Exception(response.body()?.msg)
        }

        val list = response.body()!!.data.list!!

        var isCollected = false
        var collectId: Int? = null
        // Example: records with activityIds 4 and 9, with activityId 9, yield (true, second
        // record's id); if none match, the result is (false, null).
        for (bean: ActivityCollectBean in list) {
            if (bean.activityId == activityId) {
                isCollected = true
                collectId = bean.id
                break
            }
        }

        downstream.emit(Pair(isCollected, collectId))
    }
}
