/*
 * Immutable record holding an id, training, level and day numbers, plus a date.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Date

data class DayCompletedDto(
    val id: Int,
    val training: Int,
    val level: Int,
    val day: Int,
    val date: Date
)
