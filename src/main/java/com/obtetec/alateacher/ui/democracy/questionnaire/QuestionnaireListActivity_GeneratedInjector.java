/*
 * Declares one method that takes a QuestionnaireListActivity to inject its fields.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire;

public interface QuestionnaireListActivity_GeneratedInjector {
  void injectQuestionnaireListActivity(QuestionnaireListActivity questionnaireListActivity);
}
