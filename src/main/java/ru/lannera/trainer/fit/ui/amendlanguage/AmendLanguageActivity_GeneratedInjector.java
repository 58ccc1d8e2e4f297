/*
 * Declares the entry point that injects an AmendLanguageActivity's dependencies.
 */
package ru.lannera.trainer.fit.ui.amendlanguage;

public interface AmendLanguageActivity_GeneratedInjector {
  void injectAmendLanguageActivity(AmendLanguageActivity amendLanguageActivity);
}
