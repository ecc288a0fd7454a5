package com.obtetec.alateacher.data.bean.requestdto

/**
 * 问卷调查详情参数
 */
data class QuestionnaireDetailReqDto(
    val deleted: Int = 0,
    val disabled: Int = 0,
    val questionnaireId: String
)
