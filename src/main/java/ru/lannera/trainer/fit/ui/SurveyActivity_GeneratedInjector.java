/*
 * Declares the entry point through which a SurveyActivity receives its injected members.
 */
package ru.lannera.trainer.fit.ui;

public interface SurveyActivity_GeneratedInjector {
  void injectSurveyActivity(SurveyActivity surveyActivity);
}
