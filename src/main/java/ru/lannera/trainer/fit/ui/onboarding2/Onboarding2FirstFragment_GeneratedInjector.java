package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2FirstFragment}.
 */
public interface Onboarding2FirstFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2FirstFragment(Onboarding2FirstFragment onboarding2FirstFragment);
}
