package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2AgeFragment}.
 */
public interface Onboarding2AgeFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2AgeFragment(Onboarding2AgeFragment onboarding2AgeFragment);
}
