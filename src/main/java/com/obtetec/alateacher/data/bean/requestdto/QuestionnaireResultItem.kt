/*
 * Carries one user's answer to one questionnaire question, with the answering user and
 * organization identified by id and name.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class QuestionnaireResultItem(
    val option: String,
    val content: String,
    val userId: String,
    val userName: String,
    val questionnaireId: String,
    val orgId: String,
    val orgName: String,
    val questionId: String,
    val disabled: Int
)
