/*
 * Wraps a flow of Token responses so each collect routes them through UserRepoLoginCollector,
 * yielding bodies or a thrown status error.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoLoginFlow(private val flow: Flow<Response<Token>>) : Flow<Token?> {
    override suspend fun collect(collector: FlowCollector<Token?>) {
        flow.collect(UserRepoLoginCollector(collector))
    }
}
