/*
 * Exposes a view-log upload response flow as a flow of the returned Int data, validating each
 * response through UploadViewActivityLogCollector during collection.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class UploadViewActivityLogFlow(
    private val upstream: Flow<Response<Model<Int>>>
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(UploadViewActivityLogCollector(collector))
    }
}
