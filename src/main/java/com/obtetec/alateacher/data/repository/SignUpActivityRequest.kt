/*
 * Builds the sign-up request from the stored user id plus the activity, mobile and supplier
 * details. It returns the raw Retrofit response so that callers run the status checks.
 */
package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.bean.requestdto.SignUpActivityReqDto
import retrofit2.Response

internal suspend fun ActivityRepo.signUpActivityRequest(
    activityId: Int,
    mobile: String,
    supplierName: String,
    supplierId: String,
    secondIconId: Int
): Response<Model<Int>> {
    return alaApi.signUpActivity(
        SignUpActivityReqDto(
            UserRepo.userId!!,
            activityId,
            mobile = mobile,
            supplierName = supplierName,
            supplierId = supplierId,
            secondIconId = secondIconId
        )
    )
}
