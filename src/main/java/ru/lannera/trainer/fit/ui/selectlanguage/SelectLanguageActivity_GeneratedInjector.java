/*
 * Declares the method that injects dependencies into a SelectLanguageActivity instance.
 */
package ru.lannera.trainer.fit.ui.selectlanguage;

public interface SelectLanguageActivity_GeneratedInjector {
  void injectSelectLanguageActivity(SelectLanguageActivity selectLanguageActivity);
}
