/*
 * Request body for updating a lottery record's delivery address, carrying the record id plus the
 * user's address, mobile number, id and name.
 */
package com.obtetec.alateacher.data.bean.requestdto

/**
 * Callers that omit status send "2".
 */
data class UpdateLotteryAddressReqDto(val status: String ="2",
                                        val id: String,
                                        val userAddress: String,
                                        val userMobile: String,
                                        val userId: String,
                                        val userName: String)
