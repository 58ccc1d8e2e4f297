package com.elrono.show.repository.util

import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * The start of the same day, in the device's time zone.
     */
    fun setMidnight(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun isToday(date: Date): Boolean = setMidnight(date) == setMidnight(Date())
}
