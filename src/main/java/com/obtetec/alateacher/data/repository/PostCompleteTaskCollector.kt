/*
 * Checks the task-completion response for PostCompleteTaskFlow. On success it emits the whole
 * BasePojo rather than a nested data field.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * 校验响应状态码与业务码，成功时向下游发出响应体
 */
class PostCompleteTaskCollector(
    private val downstream: FlowCollector<BasePojo?>
) : FlowCollector<Response<BasePojo>> {
    override suspend fun emit(value: Response<BasePojo>) =
        value.run {
            // A non-OK HTTP status throws before the body is read.
            if (code() != StatusCode.OK.code) {
                throw Exception(message())
            }
            if (body()?.code == 0) {
                // body() cannot be null here, because the safe-call comparison with 0 matched.
                // Downstream therefore never receives null despite the nullable type.
                downstream.emit(body())
            } else {
                throw Exception(body()?.msg)
            }
        }
}
