package com.obtetec.alateacher.data.bean.requestdto

/**
 * The filters stay null, and so are left out of the request, until the user picks one.
 */
data class CSActListReqDto(
    var pageIndex: Int = 1,
    var userId: String? = null,
    var orgId: String? = null,
    var state: Int? = null,
    var apply: Int? = null,
    var leave: Int? = null,
    var signIn: Int? = null
)
