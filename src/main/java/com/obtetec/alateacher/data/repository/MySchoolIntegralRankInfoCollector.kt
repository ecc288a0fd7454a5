/*
 * Checks the single-object school-rank response for MySchoolIntegralRankInfoFlow and emits its
 * data when the HTTP status is OK and the business code is 0.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 校验响应状态码与业务码，成功时向下游发出数据
 */
class MySchoolIntegralRankInfoCollector(
    private val downstream: FlowCollector<IntegralInfo>
) : FlowCollector<Response<Model<IntegralInfo>>> {
    override suspend fun emit(value: Response<Model<IntegralInfo>>) =
        value.run {
            if (code() != StatusCode.OK.code) {
                throw Exception(message())
            }
            if (body()?.code == 0) {
                // A success response with no data throws NullPointerException at data!!, so
                // downstream only ever sees non-null IntegralInfo.
                downstream.emit(body()!!.data!!)
            } else {
                // Also reached for a null body, giving an Exception with a null message.
                throw Exception(body()?.msg)
            }
        }
}
