/*
 * Unwraps each paged task-list response for IntegralTaskListFlow. An OK HTTP status and business
 * code 0 are both needed before the list is emitted.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 校验响应状态码与业务码，成功时向下游发出列表数据
 */
class IntegralTaskListCollector(
    private val downstream: FlowCollector<List<IntegralTaskInfo>>
) : FlowCollector<Response<PaginationListModel<IntegralTaskInfo>>> {
    override suspend fun emit(value: Response<PaginationListModel<IntegralTaskInfo>>) =
        value.run {
            // The HTTP status is checked first, so an error status never reaches body parsing.
            if (code() != StatusCode.OK.code) {
                throw Exception(message())
            }
            if (body()?.code == 0) {
                // A code-0 response must carry data.list. If the list is null, list!! throws
                // NullPointerException instead of emitting.
                downstream.emit(body()!!.data.list!!)
            } else {
                // When the body is null, the message passed to Exception is also null.
                throw Exception(body()?.msg)
            }
        }
}
