package ru.lannera.trainer.fit.db.captug.entities

/**
 * The workouts of one programme day, in their programme order.
 */
data class WorkoutByDaysDto(
    val day: Int,
    val workoutDto: List<WorkoutDto>
)
