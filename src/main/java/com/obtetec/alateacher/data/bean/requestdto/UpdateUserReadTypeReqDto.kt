/*
 * Request body pairing a reader's user id with a new userReadType value.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UpdateUserReadTypeReqDto(val readUserId: String,
                                      val userReadType: String)
