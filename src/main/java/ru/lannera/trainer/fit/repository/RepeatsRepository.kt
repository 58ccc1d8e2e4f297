/*
 * Turns a workout's repeats record (type, from, to, sets) into an estimated duration in seconds
 * and a localized label. The duration takes the larger of from and to and scales it by type. The
 * label picks a plural resource by type and may add an approach count. The two getRepeatsSeconds
 * overloads apply identical rules to a WorkoutDto (through its workout) and to a WorkoutEntity.
 */
package ru.lannera.trainer.fit.repository

import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString.Companion.getQuantityAutoFormat
import ru.lannera.trainer.fit.core.LocalizableString.Companion.getQuantityFormat
import ru.lannera.trainer.fit.core.LocalizableString.Companion.getString
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType.*
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

@Singleton
class RepeatsRepository @Inject constructor() {

    companion object {
        const val TAG = "RepeatsRepository"

        /**
         * Seconds allotted to each counted repetition in getRepeatsSeconds.
         */
        const val TIME_MULTIPLIER = 4
    }

    fun getApproaches(stretchingWorkout: WorkoutDto): Int {
        return stretchingWorkout.workout.repeats.sets
    }

    /**
     * Examples: REPEATS from 10 to 12 gives 12 * 4 = 48; EACH_LEG from 10 with to 0 gives 10 * 4 *
     * 2 = 80; TIME from 30 gives 30.
     */
    fun getRepeatsSeconds(stretchingWorkout: WorkoutDto): Int {
        val repeat = stretchingWorkout.workout.repeats
        // Taking the maximum means a `to` of 0 falls back to `from`.
        var repeats = Math.max(repeat.to, repeat.from)

        when (repeat.repeatType) {
            SETS,
            REPEATS -> {
                repeats *= TIME_MULTIPLIER
            }
            // These values are already seconds, as getRepeatsFormat also reads them.
            TIME,
            HOLDING -> {
                // nothing
            }
            EACH_SIDE,
            FORWARD_BACK,
            EACH_HAND,
            EACH_LEG,
            TURNS_ASIDE,
            ROUNDS -> {
                // These types get twice the per-repetition time.
                repeats *= TIME_MULTIPLIER
                repeats *= 2
            }
        }

        return repeats
    }

    /**
     * Same rules as the WorkoutDto overload, so the two must be changed together.
     */
    fun getRepeatsSeconds(stretchingWorkout: WorkoutEntity): Int {
        val repeat = stretchingWorkout.repeats
        var repeats = Math.max(repeat.to, repeat.from)

        when (repeat.repeatType) {
            SETS,
            REPEATS -> {
                repeats *= TIME_MULTIPLIER
            }
            TIME,
            HOLDING -> {
            }
            EACH_SIDE,
            FORWARD_BACK,
            EACH_HAND,
            EACH_LEG,
            TURNS_ASIDE,
            ROUNDS -> {
                repeats *= TIME_MULTIPLIER
                repeats *= 2
            }
        }

        return repeats
    }

    fun getRepeatsFormat(stretchingWorkout: WorkoutDto): String {
        val repeat = stretchingWorkout.workout.repeats

        val repeatsInfo = when (repeat.repeatType) {
            EACH_SIDE -> getQuantityAutoFormat(R.plurals.side_count, repeat.from)
            REPEATS -> {
                // A `to` of 0 means no range, so `from` alone is shown.
                if (repeat.to != 0)
                    getQuantityAutoFormat(R.plurals.repeats_count, Integer.max(repeat.from, repeat.to))
                else
                    getQuantityAutoFormat(R.plurals.repeats_count, repeat.from)

            }
            ROUNDS -> getQuantityAutoFormat(R.plurals.rounds_count, repeat.from)
            SETS -> {
                if (repeat.to != 0) {
                    // A range chooses the plural form by `to` and passes `from` and `to` as format
                    // arguments, e.g. 8 and 12 use the form for 12.
                    getQuantityFormat(R.plurals.repeats_count, repeat.to, repeat.from, repeat.to)
                } else {
                    getQuantityAutoFormat(R.plurals.repeats_count, repeat.from)
                }
            }
            HOLDING ->
                if (repeat.from / 60 <= 0) {
                    String.format(getString(R.string.holding_position), getQuantityAutoFormat(R.plurals.seconds_count, repeat.from))
                } else {
                    String.format(getString(R.string.holding_position), getQuantityAutoFormat(R.plurals.minutes_count, repeat.from / 60))
                }
            TIME -> {
                if (repeat.from / 60 <= 0) {
                    getQuantityAutoFormat(R.plurals.seconds_count, repeat.from)
                } else {
                    getQuantityAutoFormat(R.plurals.minutes_count, repeat.from / 60)
                }
            }
            FORWARD_BACK -> getQuantityAutoFormat(R.plurals.forward_and_back_count, repeat.from)
            EACH_LEG -> getQuantityAutoFormat(R.plurals.each_leg_count, repeat.from)
            EACH_HAND -> getQuantityAutoFormat(R.plurals.each_hand_count, repeat.from)
            else -> { // TURNS_ASIDE
                if (repeat.to != 0)
                    getQuantityFormat(R.plurals.repeats_count, repeat.to, repeat.from, repeat.to)
                else
                    getQuantityAutoFormat(R.plurals.repeats_count, repeat.from)
            }
        }

        // Sets of 0 or 1 add no prefix; 3 sets add the approach_count text for 3 followed by a
        // comma and a space.
        val approachLabel = if (repeat.sets != 0 && repeat.sets != 1) {
            getQuantityAutoFormat(R.plurals.approach_count, repeat.sets) + ", "
        } else {
            ""
        }

        return String.format("%s%s", approachLabel, repeatsInfo)
    }

}
