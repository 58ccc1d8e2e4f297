/*
 * Lets a Dagger component inject dependencies into a HoldingLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface HoldingLong_GeneratedInjector {
  void injectHoldingLong(HoldingLong holdingLong);
}
