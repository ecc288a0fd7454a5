/*
 * Lottery-count request defaulting to one; omitting userId requires UserRepo.userId non-null, else
 * construction throws.
 */
package com.obtetec.alateacher.data.bean.requestdto

import com.obtetec.alateacher.data.repository.UserRepo

data class AddLotteryNumReqDto(
    val lotteryNum: Int = 1,
    val userId: String = UserRepo.userId!!,
    val lotteryId: String
)
