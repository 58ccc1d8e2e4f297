package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2Activity}.
 */
public interface Onboarding2Activity_GeneratedInjector {
  /**
   * Sets the injected members of the given activity from the component.
   */
  void injectOnboarding2Activity(Onboarding2Activity onboarding2Activity);
}
