package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2TargetWeightFragment}.
 */
public interface Onboarding2TargetWeightFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2TargetWeightFragment(Onboarding2TargetWeightFragment onboarding2TargetWeightFragment);
}
