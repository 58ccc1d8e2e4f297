/*
 * Snapshot for the day picker: day count, current day and completed-day records.
 */
package ru.lannera.trainer.fit.ui.selectday

import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto

data class SelectDayPresentationModel(
 val days: Int,
 val currentDay: Int,
 val completedDays: List<DayCompletedDto>
)
