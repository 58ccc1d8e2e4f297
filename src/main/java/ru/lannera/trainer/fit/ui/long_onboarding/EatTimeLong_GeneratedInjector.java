/*
 * Lets a Dagger component inject dependencies into an EatTimeLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface EatTimeLong_GeneratedInjector {
  void injectEatTimeLong(EatTimeLong eatTimeLong);
}
