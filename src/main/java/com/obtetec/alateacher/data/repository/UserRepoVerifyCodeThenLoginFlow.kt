/*
 * Exposes a flow of BasePojo bodies built from raw responses; every collect feeds them through
 * UserRepoVerifyCodeThenLoginCollector, whose exceptions end the collection.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.BasePojo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoVerifyCodeThenLoginFlow(private val flow: Flow<Response<BasePojo>>) : Flow<BasePojo?> {
    override suspend fun collect(collector: FlowCollector<BasePojo?>) {
        flow.collect(UserRepoVerifyCodeThenLoginCollector(collector))
    }
}
