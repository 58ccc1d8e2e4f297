/*
 * Room type converters that store Calendar and Date values as epoch milliseconds and rebuild them
 * from those milliseconds, passing null through unchanged in both directions.
 */
package ru.lannera.trainer.fit.db.old.personal

import androidx.room.TypeConverter

import java.util.Calendar
import java.util.Date

class PersonalConverters {
    /**
     * Only the instant is restored; the rebuilt Calendar takes the device's default time zone and
     * locale.
     */
    @TypeConverter
    fun toCalendar(l: Long?): Calendar? = l?.let { Calendar.getInstance().apply { timeInMillis = it } }

    @TypeConverter
    fun fromCalendar(c: Calendar?): Long? = c?.time?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
