/*
 * Groups a list of workouts by workout day into WorkoutByDaysDto entries sorted by day.
 */
package ru.lannera.trainer.fit.db.transformer

import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

class WorkoutDtoTransformer(
    private val list: List<WorkoutDto>
) {
    fun trasformToDayGroup(): List<WorkoutByDaysDto> {
        // For days [2, 1, 2] this gives day 1 with one workout, then day 2 with two workouts in
        // their input order. An empty list yields an empty result.
        return list.groupBy { it.workout.day }
            .map {
                WorkoutByDaysDto(
                    day = it.key,
                    workoutDto = it.value
                )
            }.sortedBy {
                it.day
            }
    }
}
