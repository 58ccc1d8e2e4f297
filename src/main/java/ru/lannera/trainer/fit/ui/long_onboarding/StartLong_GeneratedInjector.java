/*
 * Lets a Dagger component inject dependencies into a StartLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface StartLong_GeneratedInjector {
  void injectStartLong(StartLong startLong);
}
