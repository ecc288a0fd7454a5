package com.obtetec.alateacher.data.bean.requestdto

/**
 * 获取问卷调查列表参数
 */
data class QuestionnaireListReqDto(
    val deleted: Int = 0,
    val pageIndex: Int=1,
    val pageSize: Int=20,
    val userId: String?
)
