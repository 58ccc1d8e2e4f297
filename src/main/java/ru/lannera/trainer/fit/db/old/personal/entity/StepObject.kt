/*
 * Date paired with a mutable totalSteps counter that starts at 0 unless given.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Date

data class StepObject(
    val date: Date,
    var totalSteps: Int = 0
)
