/*
 * Status request for an offlineActivityId; omitting userId reads UserRepo.userId and throws if
 * that is null.
 */
package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

data class UpdateCsActInvolveStatusReqDto(
    val status: String,
    val offlineActivityId: String,
    val leaveReason: String? = null,
    val userId: String = UserRepo.userId!!
)
