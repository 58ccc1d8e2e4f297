/*
 * Actions from a day's exercise list; OpenComponents carries the list and position.
 */
package ru.lannera.trainer.fit.ui.selectday.day

sealed class DayExerciseAction {

    data class OpenComponents(
        val exercisesSet: List<DayExerciseWorkoutDto>,
        val position: Int,
    ) : DayExerciseAction()

}
