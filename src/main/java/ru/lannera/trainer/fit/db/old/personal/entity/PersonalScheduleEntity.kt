/*
 * Schedule entry with an id and a Calendar date; isCompleted defaults to false when omitted.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import java.util.Calendar

data class PersonalScheduleEntity(
    val id: Int,
    val date: Calendar,
    val isCompleted: Boolean = false,
)
