/*
 * Checks each Retrofit response of work notifications and forwards only the body's data list,
 * throwing an Exception when the HTTP status or the body code signals failure.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoGetWorkNotificationCollector(private val collector: FlowCollector<List<WorkNotification>?>) :
    FlowCollector<Response<Model<List<WorkNotification>?>>> {
    override suspend fun emit(value: Response<Model<List<WorkNotification>?>>) {
        if (value.code() != StatusCode.OK.code) {
            throw Exception(value.message())
        }
        // A null body yields null here, which differs from 1, so it throws too.
        if (value.body()?.code != 1) {
            throw Exception(value.body()?.msg)
        }
        collector.emit(value.body()?.data)
    }
}
