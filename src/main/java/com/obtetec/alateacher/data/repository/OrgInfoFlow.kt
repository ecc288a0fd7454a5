/*
 * Wraps a flow of organization responses so that collecting it yields organization lists, each
 * stored in UserRepo by OrgInfoCollector before it reaches the downstream collector.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.bean.base.Model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class OrgInfoFlow(private val upStream: Flow<Response<Model<List<OrganizationInfo>>?>?>) : Flow<List<OrganizationInfo?>?> {
    override suspend fun collect(collector: FlowCollector<List<OrganizationInfo?>?>) {
        upStream.collect(OrgInfoCollector(collector))
    }
}
