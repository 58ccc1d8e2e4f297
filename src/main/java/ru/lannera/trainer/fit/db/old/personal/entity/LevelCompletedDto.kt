/*
 * Immutable record holding an id, training and level numbers, plus a date.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Date

data class LevelCompletedDto(
    val id: Int,
    val training: Int,
    val level: Int,
    val date: Date
)
