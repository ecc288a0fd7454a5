/*
 * Unwraps one submit-vote response: it passes the Int data downstream on success and throws
 * otherwise, which ends the collection of SubmitVoteResultFlow.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SubmitVoteResultFlowCollector(private val collector: FlowCollector<Int>): FlowCollector<Response<Model<Int>>> {

    override suspend fun emit(value: Response<Model<Int>>) {
        // The HTTP status check runs first, and a mismatch fails with the HTTP status message.
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        // A null body compares false here, so it also throws, with a null message.
        if (value.body()?.code == 0) {
            collector.emit(value.body()!!.data!!)
        } else {
            throw Exception(value.body()?.msg)
        }
    }

}
