/*
 * Checks each paged user-ranking response from IntegralRankListFlow and passes only the list of
 * entries downstream.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 校验响应状态码与业务码，成功时向下游发出列表数据
 */
class IntegralRankListCollector(
    private val downstream: FlowCollector<List<IntegralInfo>>
) : FlowCollector<Response<PaginationListModel<IntegralInfo>>> {
    override suspend fun emit(value: Response<PaginationListModel<IntegralInfo>>) =
        value.run {
            // A non-OK HTTP status throws before the body is inspected at all.
            if (code() != StatusCode.OK.code) {
                throw Exception(message())
            }
            if (body()?.code == 0) {
                // The body is known to be non-null here because the safe-call comparison matched
                // 0. A missing list still throws NullPointerException.
                downstream.emit(body()!!.data.list!!)
            } else {
                // Any nonzero business code, or a missing body, throws with the body's msg.
                throw Exception(body()?.msg)
            }
        }
}
