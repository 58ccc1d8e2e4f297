package ru.lannera.trainer.fit.ui.workoutcomponents;

/**
 * Entry point through which the activity component fills the injected fields of WorkoutComponentsActivity.
 */
public interface WorkoutComponentsActivity_GeneratedInjector {
  void injectWorkoutComponentsActivity(WorkoutComponentsActivity workoutComponentsActivity);
}
