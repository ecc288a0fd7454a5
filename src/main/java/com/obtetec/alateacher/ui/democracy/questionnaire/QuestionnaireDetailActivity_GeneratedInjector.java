/*
 * Declares one method that takes a QuestionnaireDetailActivity to inject its fields.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire;

public interface QuestionnaireDetailActivity_GeneratedInjector {
  void injectQuestionnaireDetailActivity(QuestionnaireDetailActivity questionnaireDetailActivity);
}
