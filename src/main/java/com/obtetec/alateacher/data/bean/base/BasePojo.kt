package com.obtetec.alateacher.data.bean.base

/**
 * Envelope shared by every reply: Gson fills code and msg, so both may be absent.
 */
open class BasePojo {
    val code: Int? = null
    val msg: String? = null
}
