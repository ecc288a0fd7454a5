/*
 * Five required string fields; equality, hashing and copy() come from the data class.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UpdateChairmanLotteryLogReqDto(
    val id: String,
    val sllId: String,
    val state: String,
    val userId: String,
    val orgId: String
)
