/*
 * Lets a Dagger component inject dependencies into an ActiveLevelLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface ActiveLevelLong_GeneratedInjector {
  void injectActiveLevelLong(ActiveLevelLong activeLevelLong);
}
