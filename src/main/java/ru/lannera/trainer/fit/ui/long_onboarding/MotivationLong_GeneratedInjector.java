/*
 * Lets a Dagger component inject dependencies into a MotivationLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface MotivationLong_GeneratedInjector {
  void injectMotivationLong(MotivationLong motivationLong);
}
