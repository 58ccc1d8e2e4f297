/*
 * Pairs one StepObject with a list of StepHourObject entries; equality compares both.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

data class StepDayObject(
    val stepObject: StepObject,
    val hours: List<StepHourObject>
)
