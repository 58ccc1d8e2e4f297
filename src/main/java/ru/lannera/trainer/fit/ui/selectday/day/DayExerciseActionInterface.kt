/*
 * Receives DayExerciseAction events from a day's exercise list.
 */
package ru.lannera.trainer.fit.ui.selectday.day

interface DayExerciseActionInterface {
    fun didReceive(action: DayExerciseAction)
}
