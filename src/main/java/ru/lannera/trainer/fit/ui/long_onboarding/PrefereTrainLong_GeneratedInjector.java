/*
 * Lets a Dagger component inject dependencies into a PrefereTrainLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface PrefereTrainLong_GeneratedInjector {
  void injectPrefereTrainLong(PrefereTrainLong prefereTrainLong);
}
