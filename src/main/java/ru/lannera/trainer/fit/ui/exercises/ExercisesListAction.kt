/*
 * Actions the exercise list emits; opening components carries the tapped exercise's index.
 */
package ru.lannera.trainer.fit.ui.exercises

sealed class ExercisesListAction {
  data class OpenComponents(val position: Int): ExercisesListAction()
}
