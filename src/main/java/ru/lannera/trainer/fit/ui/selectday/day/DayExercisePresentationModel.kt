/*
 * Data for one day's screen: its workout entries, its completed exercise records, and the day's
 * completion record, which may be null.
 */
package ru.lannera.trainer.fit.ui.selectday.day

import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto

data class DayExercisePresentationModel(
    val data: List<DayExerciseWorkoutDto>,
    val exercises: List<ExerciseCompletedDto>,
    val currentDay: DayCompletedDto?,
)
