/*
 * Request body pairing an identity string with a user id for a reader card.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UserReaderCardReqDto(val identity: String, val userId: String)
