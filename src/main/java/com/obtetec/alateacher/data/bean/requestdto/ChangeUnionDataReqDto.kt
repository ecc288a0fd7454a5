package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

/**
 * Building this with the default userId throws NullPointerException when UserRepo.userId
 * returns null.
 */
data class ChangeUnionDataReqDto(
    val examine: Int = 1,
    val deleted: Int = 0,
    val pageIndex: Int = 1,
    val userId: String = UserRepo.userId!!,
    val type: Int = 2,
    val pageSize: Int = 10,
)
