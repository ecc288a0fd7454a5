/*
 * Resubmits a registration profile keyed by id, with organization, job and personal details;
 * status defaults to 1 unless the caller passes another value.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class RegisterAfterRefuseReqDto(
    val id: String,
    val mobile: String,
    val jobName: String,
    val birthday: String,
    val username: String,
    val orgId: Int,
    val orgName: String,
    val identity: String,
    val sex: Int,
    val jobId: Int,
    val status: Int = 1
)
