package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

/**
 * If userId is omitted, UserRepo.userId!! runs at construction and throws when it returns
 * null.
 */
data class CSActEvaluationInfoReqDto(
    val deleted: Int = 0,           //固定为0
    val pageIndex: Int = 1,         //当前页数
    val pageSize: Int = 10,          //每页显示条数
    val userId: String = UserRepo.userId!!,
    val offlineActivityId: Int
)
