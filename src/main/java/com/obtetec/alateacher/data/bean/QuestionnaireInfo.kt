package com.obtetec.alateacher.data.bean

/**
 * 问卷-Questionnaire
 */
data class QuestionnaireInfo(
    val id: Int,
    val sort: Int, //题序
    val content: String, //内容
    val type: Int,
    val disabled: Boolean,
    val tbQuestionnaireAnswers: MutableList<QuestionnaireAnswer>
)
