package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link Onboarding2WeightFragment}.
 */
public interface Onboarding2WeightFragment_GeneratedInjector {
  void injectOnboarding2WeightFragment(Onboarding2WeightFragment onboarding2WeightFragment);
}
