/*
 * Lets a Dagger component inject dependencies into a BodyPartLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface BodyPartLong_GeneratedInjector {
  void injectBodyPartLong(BodyPartLong bodyPartLong);
}
