/*
 * Request body marking an integral task complete for a user.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class IntegralCompleteTaskReqDto(
    val integralTaskId: Int,
    val modelId: Int?,
    val modelTitle: String?,
    val userId: String
)
