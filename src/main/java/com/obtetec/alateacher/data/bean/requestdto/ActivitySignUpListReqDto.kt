/*
 * Paged sign-up list request; userId defaults to UserRepo.userId and throws if that is null.
 */
package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

data class ActivitySignUpListReqDto(
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val secondIconId: Int,
    val userId: String = UserRepo.userId!!,
)
