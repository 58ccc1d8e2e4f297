package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2EighthFragment}.
 */
public interface Onboarding2EighthFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2EighthFragment(Onboarding2EighthFragment onboarding2EighthFragment);
}
