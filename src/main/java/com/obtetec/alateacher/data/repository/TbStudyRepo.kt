/*
 * Wraps two paged study-list calls on AlaApi as cold flows that emit the response body's
 * data.list, and throw when the HTTP status is not OK or the body code is not 0.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.requestdto.TbStudyReqDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class TbStudyRepo(private val alaApi: AlaApi) {

    /**
     * The request runs only when the flow is collected, and again for each collector.
     */
    fun getTbStudyList(type: TbStudyType, pageIndex: Int) = suspend {
        alaApi.getTbStudyList(
            TbStudyReqDto(type = type.value, pageIndex = pageIndex)
        )
    }.asFlow().map {
        if (it.code() == StatusCode.OK.code) {
            // A null body fails this check, so the flow throws with a null message.
            if (it.body()?.code == 0) {
                it.body()!!.data.list!!
            } else {
                throw Exception(it.body()?.msg)
            }
        } else {
            throw Exception(it.message())
        }
    }

    /**
     * Sends type 0, the same value as TbStudyType.AllList.
     */
    fun getTbStudyAllList(pageIndex: Int) = suspend {
        alaApi.getTbStudyAllList(
            TbStudyReqDto(type = 0, pageIndex = pageIndex)
        )
    }.asFlow().map {
        if (it.code() == StatusCode.OK.code) {
            if (it.body()?.code == 0) {
                it.body()!!.data.list!!
            } else {
                throw Exception(it.body()?.msg)
            }
        } else {
            throw Exception(it.message())
        }
    }
}
