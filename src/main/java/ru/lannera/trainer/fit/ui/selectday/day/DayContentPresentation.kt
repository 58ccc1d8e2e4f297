/*
 * Row types for a day's list: a header with the day and an optional finish time, and exercise rows
 * that also carry the full exercise list.
 */
package ru.lannera.trainer.fit.ui.selectday.day

import java.util.Date

sealed class DayContentPresentation {

    data class Header(
        val whenFinished: Date?,
        val day: Int,
    ) : DayContentPresentation()

    data class Day(
        val exercise: Int,
        val isDone: Boolean,
        val dto: DayExerciseWorkoutDto,
        val total: List<DayExerciseWorkoutDto>,
    ) : DayContentPresentation()

}
