package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2SecondFragment}.
 */
public interface Onboarding2SecondFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2SecondFragment(Onboarding2SecondFragment onboarding2SecondFragment);
}
