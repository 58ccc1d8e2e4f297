/*
 * Lets a Dagger component inject dependencies into a NooneLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface NooneLong_GeneratedInjector {
  void injectNooneLong(NooneLong nooneLong);
}
