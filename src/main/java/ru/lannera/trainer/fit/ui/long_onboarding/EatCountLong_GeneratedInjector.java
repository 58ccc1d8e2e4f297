/*
 * Lets a Dagger component inject dependencies into an EatCountLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface EatCountLong_GeneratedInjector {
  void injectEatCountLong(EatCountLong eatCountLong);
}
