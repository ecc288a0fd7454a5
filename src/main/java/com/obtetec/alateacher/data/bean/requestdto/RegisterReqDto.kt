/*
 * Immutable request body for registration; every field is required, since none has a default
 * value.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class RegisterReqDto(
    val mobile: String,
    val jobName: String,
    val birthday: String,
    val username: String,
    val orgId: Int,
    val identity: String,
    val sex: Int,
    val jobId: Int,
    val retired: Int,
)
