/*
 * Hourly step entry; hour and totalSteps default to 0, and only totalSteps is mutable.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Date

data class StepHourObject(
    val date: Date,
    val hour: Int = 0,
    val creatorDate: Date,
    var totalSteps: Int = 0
)
