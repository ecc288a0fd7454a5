package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

/**
 * The userId default calls UserRepo.userId at each construction and throws
 * NullPointerException when it returns null.
 */
data class ModifyCsActSonActInfoReqDto(
    val id: String,
    val sonActivityId: String,
    val sonActivityName: String,
    val offlineActivityId: String,
    val deleted:Int = 0,
    val userId: String = UserRepo.userId!!
)
