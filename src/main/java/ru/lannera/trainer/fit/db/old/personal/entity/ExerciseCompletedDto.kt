/*
 * Immutable record holding an id, training, level, day and exercise numbers, plus a date.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Date

data class ExerciseCompletedDto(
    val id: Int,
    val training: Int,
    val level: Int,
    val day: Int,
    val exercise: Int,
    val date: Date
)
