package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2TrainingLevelFragment}.
 */
public interface Onboarding2TrainingLevelFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectOnboarding2TrainingLevelFragment(Onboarding2TrainingLevelFragment onboarding2TrainingLevelFragment);
}
