/*
 * Lets a Dagger component inject dependencies into a YouCanDoItLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface YouCanDoItLong_GeneratedInjector {
  void injectYouCanDoItLong(YouCanDoItLong youCanDoItLong);
}
