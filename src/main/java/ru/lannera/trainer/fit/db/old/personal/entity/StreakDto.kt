/*
 * Dated record whose two completion flags are mutable, so its hashCode changes when they are set.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Date

data class StreakDto(
    val id: Int,
    val date: Date,
    var isStepsCompleted: Boolean,
    var isTrainingCompleted: Boolean
)
