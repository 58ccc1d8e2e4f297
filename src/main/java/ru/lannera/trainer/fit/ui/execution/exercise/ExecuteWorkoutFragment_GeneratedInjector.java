/*
 * Declares the member-injection entry point Hilt uses for ExecuteWorkoutFragment.
 */
package ru.lannera.trainer.fit.ui.execution.exercise;

public interface ExecuteWorkoutFragment_GeneratedInjector {
  void injectExecuteWorkoutFragment(ExecuteWorkoutFragment executeWorkoutFragment);
}
