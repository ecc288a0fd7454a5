/*
 * Turns a flow of Token responses into a flow of Token bodies by collecting it through
 * UserRepoRegisterCollector on every collect.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoRegisterFlow(private val flow: Flow<Response<Token>>) : Flow<Token?> {
    override suspend fun collect(collector: FlowCollector<Token?>) {
        flow.collect(UserRepoRegisterCollector(collector))
    }
}
