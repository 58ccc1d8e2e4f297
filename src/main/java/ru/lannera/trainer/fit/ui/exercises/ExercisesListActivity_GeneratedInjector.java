/*
 * Declares the member-injection entry point Hilt uses for ExercisesListActivity.
 */
package ru.lannera.trainer.fit.ui.exercises;

public interface ExercisesListActivity_GeneratedInjector {
  void injectExercisesListActivity(ExercisesListActivity exercisesListActivity);
}
