/*
 * Declares the member-injection entry point Hilt uses for StarterWorkoutFragment.
 */
package ru.lannera.trainer.fit.ui.execution.starter;

public interface StarterWorkoutFragment_GeneratedInjector {
  void injectStarterWorkoutFragment(StarterWorkoutFragment starterWorkoutFragment);
}
