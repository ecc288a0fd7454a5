/*
 * Request body pairing a reader's user id with a new readunit value.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UpdateUserReadUnitReqDto(val readUserId: String,
                                      val readunit: String)
