/*
 * Paged request keyed by offlineActivityId, defaulting to page 1 of size 10.
 */
package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

data class CsActInvolveInfoReqDto(
    val pageIndex: Int = 1,
    val pageSize: Int = 10,
    val userId: String = UserRepo.userId!!,
    val offlineActivityId: String
)
