/*
 * Fetches one page of signed-up activities for a second-level icon id and emits that page's list
 * into the calling flow. HTTP or body-code failures are thrown as exceptions carrying the server
 * message.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.requestdto.ActivitySignUpListReqDto
import com.obtetec.alateacher.data.net.StatusCode
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ActivityBean>?>.emitSignedUpActList(
    repo: ActivityRepo,
    secondIconId: Int?,
    pageIndex: Int
) {
    // A null icon id fails before any request is sent.
    if (secondIconId == null) {
        throw Exception("暂无数据")
    }
    val response = repo.alaApi.getActivitySignUpList(ActivitySignUpListReqDto(pageIndex, secondIconId = secondIconId))
    if (response.code() == StatusCode.OK.code) {
        if (response.body()?.code == 0) {
            emit(response.body()?.data?.list)
        } else {
            throw Exception(response.body()?.msg)
        }
    } else {
        throw Exception(response.message())
    }
}
