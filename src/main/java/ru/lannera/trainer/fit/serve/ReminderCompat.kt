/*
 * Tells whether the profile's previous training date falls on the current calendar day in the
 * default time zone.
 */
package ru.lannera.trainer.fit.serve

import java.util.Calendar
import ru.lannera.trainer.fit.core.Profile

object ReminderCompat {

    fun wasWorkoutToday(): Boolean {
        val previousTraining = Calendar.getInstance()
        previousTraining.timeInMillis = Profile.profile.mPreviousTrainingDate
        val now = Calendar.getInstance()
        // Year, month and day must all match, so a training at 23:50 yesterday checked at 00:10
        // today gives false.
        return (
            now[Calendar.YEAR] == previousTraining[Calendar.YEAR] &&
            now[Calendar.MONTH] == previousTraining[Calendar.MONTH] &&
                now[Calendar.DAY_OF_MONTH] == previousTraining[Calendar.DAY_OF_MONTH]
        )
    }
}
