/*
 * Checks the daily-integral response for UserIntegralByDayInfoFlow and emits the Int in data when
 * the HTTP status is OK.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 校验响应状态码与业务码（此接口以 1 表示成功），成功时向下游发出数据
 */
class UserIntegralByDayInfoCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Response<Model<Int>>> {
    override suspend fun emit(value: Response<Model<Int>>) =
        value.run {
            if (code() != StatusCode.OK.code) {
                throw Exception(message())
            }
            // For example, a body with code 0 fails this test and throws with its msg, unlike the
            // collectors that treat 0 as success.
            if (body()?.code == 1) {
                // data!! throws NullPointerException if a code-1 response has no value.
                downstream.emit(body()!!.data!!)
            } else {
                throw Exception(body()?.msg)
            }
        }
}
