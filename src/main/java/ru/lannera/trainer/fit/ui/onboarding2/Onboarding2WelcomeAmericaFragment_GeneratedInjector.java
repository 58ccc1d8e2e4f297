package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2WelcomeAmericaFragment}.
 */
public interface Onboarding2WelcomeAmericaFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2WelcomeAmericaFragment(
      Onboarding2WelcomeAmericaFragment onboarding2WelcomeAmericaFragment);
}
