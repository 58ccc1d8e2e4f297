/*
 * Lets a Dagger component inject dependencies into an EnjoyActivityLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface EnjoyActivityLong_GeneratedInjector {
  void injectEnjoyActivityLong(EnjoyActivityLong enjoyActivityLong);
}
