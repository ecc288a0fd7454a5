/*
 * Request body where mobile is optional and null by default, while deleted and status default to 0
 * and 1.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class SignUpActivityReqDto(
    val userId: String,
    val activityId: Int,
    val deleted: Int = 0,
    val mobile: String? = null,
    val status: Int = 1,
    val supplierName: String,
    val supplierId: String,
    val secondIconId: Int
)
