/*
 * Single-method callback through which list rows deliver actions to their owner.
 */
package ru.lannera.trainer.fit.ui.exercises

fun interface ExercisesListActionInterface {
  fun didReceive(action: ExercisesListAction)
}
