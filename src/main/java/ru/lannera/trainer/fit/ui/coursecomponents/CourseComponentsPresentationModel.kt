/*
 * Holds the current day, the total day count and the flattened list of rows.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

data class CourseComponentsPresentationModel(
    val currentDay: Int,
    val days: Int,
    val list: List<CoursePresentationValue>
)
