/*
 * Lets a Dagger component inject dependencies into a NameLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface NameLong_GeneratedInjector {
  void injectNameLong(NameLong nameLong);
}
