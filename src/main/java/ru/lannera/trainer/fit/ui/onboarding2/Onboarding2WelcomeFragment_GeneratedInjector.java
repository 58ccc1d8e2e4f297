package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2WelcomeFragment}.
 */
public interface Onboarding2WelcomeFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2WelcomeFragment(Onboarding2WelcomeFragment onboarding2WelcomeFragment);
}
