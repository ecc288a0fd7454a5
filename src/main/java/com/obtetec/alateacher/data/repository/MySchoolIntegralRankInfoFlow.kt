/*
 * Turns the raw school-rank response flow into a flow of IntegralInfo by routing values through
 * MySchoolIntegralRankInfoCollector.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.base.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MySchoolIntegralRankInfoFlow
    (private val upstream: Flow<Response<Model<IntegralInfo>>>)
    : Flow<IntegralInfo> {
    // Each collect triggers a fresh upstream collection, and any thrown check failure propagates
    // here.
    override suspend fun collect(collector: FlowCollector<IntegralInfo>) {
        upstream.collect(
            MySchoolIntegralRankInfoCollector(
                collector
            )
        )
    }
}
