/*
 * Request naming one address id, with deleted preset to 1.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class DeleteAddressReqDto(
    val deleted: Int = 1,
    val id: String

)
