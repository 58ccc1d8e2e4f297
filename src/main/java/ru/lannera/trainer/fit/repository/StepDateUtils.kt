package ru.lannera.trainer.fit.repository

import java.util.Calendar
import java.util.Date

object StepDateUtils {

    /**
     * The start of the date's hour, e.g. 14:37:12 gives 14:00:00.000, the key of hourly step rows.
     */
    fun setHourDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
