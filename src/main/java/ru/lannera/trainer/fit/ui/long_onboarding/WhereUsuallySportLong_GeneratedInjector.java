/*
 * Lets a Dagger component inject dependencies into a WhereUsuallySportLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface WhereUsuallySportLong_GeneratedInjector {
  void injectWhereUsuallySportLong(WhereUsuallySportLong whereUsuallySportLong);
}
