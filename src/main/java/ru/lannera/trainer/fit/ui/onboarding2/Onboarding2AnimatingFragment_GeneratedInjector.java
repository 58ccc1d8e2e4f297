package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2AnimatingFragment}.
 */
public interface Onboarding2AnimatingFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2AnimatingFragment(Onboarding2AnimatingFragment onboarding2AnimatingFragment);
}
