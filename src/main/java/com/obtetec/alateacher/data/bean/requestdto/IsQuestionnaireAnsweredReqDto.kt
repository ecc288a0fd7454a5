package com.obtetec.alateacher.data.bean.requestdto

/**
 *  查询问卷是否已答
 */
data class IsQuestionnaireAnsweredReqDto (
    val questionnaireId : String,
    val userId : String
)
