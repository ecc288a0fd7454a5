/*
 * Checks whether activityId appears in a paginated activity response and emits the answer
 * downstream, throwing on a non-OK status or non-zero body code.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 已报名活动状态判断
 */
class SignUpStatusCollector(
    private val downstream: FlowCollector<Boolean>,
    private val activityId: Int,
) :
    FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        if ((value.body() as PaginationListModel<*>?)?.code != 0) {
            throw Exception((value.body() as PaginationListModel<*>?)?.msg)
        }
        val list =
            (value.body() as PaginationListModel<ActivityBean>).data.list!!
        // Any id equal to activityId gives true: ids [3, 7] with activityId 7 emit true, and an
        // empty list emits false.
        val isSignedUp = list.any {
            it.id == activityId
        }
        downstream.emit(isSignedUp)
    }

}
