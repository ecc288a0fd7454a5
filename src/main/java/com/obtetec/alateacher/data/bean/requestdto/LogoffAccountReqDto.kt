/*
 * Holds an id and deleted flag together as one immutable request value.
 */
package com.obtetec.alateacher.data.bean.requestdto

/**
 * Unlike the other request types, deleted has no default, so callers must pass it.
 */
data class LogoffAccountReqDto (
    val id : String,
    val deleted : Boolean
)
