/*
 * Lets a Dagger component inject dependencies into an EatStyleLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface EatStyleLong_GeneratedInjector {
  void injectEatStyleLong(EatStyleLong eatStyleLong);
}
