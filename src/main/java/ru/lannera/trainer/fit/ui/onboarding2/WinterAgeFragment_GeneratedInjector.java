package ru.lannera.trainer.fit.ui.onboarding2;

/**
 * Entry point that injects the dependencies of {@link WinterAgeFragment}.
 */
public interface WinterAgeFragment_GeneratedInjector {
  /**
   * Sets the injected members of the given fragment from the component.
   */
  void injectWinterAgeFragment(WinterAgeFragment winterAgeFragment);
}
