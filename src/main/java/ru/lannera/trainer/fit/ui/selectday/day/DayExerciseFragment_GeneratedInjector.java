/*
 * Declares the single method an injector uses to fill a DayExerciseFragment.
 */
package ru.lannera.trainer.fit.ui.selectday.day;

public interface DayExerciseFragment_GeneratedInjector {
  void injectDayExerciseFragment(DayExerciseFragment dayExerciseFragment);
}
