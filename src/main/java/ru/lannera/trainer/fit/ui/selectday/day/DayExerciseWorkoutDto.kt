/*
 * Pairs a workout record with its formatted repeats text.
 */
package ru.lannera.trainer.fit.ui.selectday.day

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

data class DayExerciseWorkoutDto(
    val workoutDto: WorkoutDto,
    val repeats: String
)
