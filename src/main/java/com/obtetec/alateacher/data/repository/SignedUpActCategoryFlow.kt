/*
 * Turns a flow of category responses into a flow of icon-info lists. It does this by collecting
 * the upstream through SignedUpActCategoryCollector whenever this flow is collected.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.SecondIconInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignedUpActCategoryFlow(
    private val upstream: Flow<ActivitySignCategoryRespDto>
) : Flow<List<SecondIconInfo>> {
    override suspend fun collect(collector: FlowCollector<List<SecondIconInfo>>) {
        upstream.collect(SignedUpActCategoryCollector(collector as FlowCollector<List<*>?>))
    }
}
