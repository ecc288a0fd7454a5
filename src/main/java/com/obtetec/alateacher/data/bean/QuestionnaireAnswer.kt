/*
 * One answer option whose mutable checked flag and text content default to unchecked and null.
 */
package com.obtetec.alateacher.data.bean

data class QuestionnaireAnswer(
    val option: String,
    val answer: String,
    val type: Int,
    val disabled: Boolean,
    var checked: Boolean = false,
    var content: String? = null//文本题内容
)
