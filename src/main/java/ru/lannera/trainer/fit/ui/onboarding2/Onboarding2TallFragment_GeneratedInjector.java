package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2TallFragment}.
 */
public interface Onboarding2TallFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2TallFragment(Onboarding2TallFragment onboarding2TallFragment);
}
