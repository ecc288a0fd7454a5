/*
 * Adapts a flow of raw work-notification responses into a flow of lists: every collect wraps the
 * caller's collector in UserRepoGetWorkNotificationCollector, so the checks run only during
 * collection.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.data.bean.base.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UserRepoGetWorkNotificationFlow(private val flow: Flow<Response<Model<List<WorkNotification>?>>>) :
    Flow<List<WorkNotification>?> {
    override suspend fun collect(collector: FlowCollector<List<WorkNotification>?>) {
        flow.collect(UserRepoGetWorkNotificationCollector(collector))
    }
}
