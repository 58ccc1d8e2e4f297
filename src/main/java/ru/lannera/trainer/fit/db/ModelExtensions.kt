/*
 * Adds formatting and repeat-count helpers to the training DTOs, scaling repeats by the profile's
 * difficulty.
 */
package ru.lannera.trainer.fit.db

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.old.entity.TrainingDayExerciseDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDto

/**
 * Formats trainingDay.repeat with the seconds plural when isTime is true, and with the
 * exercise-count plural otherwise.
 */
fun TrainingDayExerciseDto.getFormatRepeating(isTime: Boolean): String = if (!isTime) {
    LocalizableString.getQuantityAutoFormat(
        R.plurals.exercise_count,
        trainingDay.repeat
    )
} else {
    LocalizableString.getQuantityAutoFormat(
        R.plurals.seconds_count,
        trainingDay.repeat
    )
}

/**
 * Same choice of plural as the day-exercise version, but applied to this DTO's own
 * difficulty-adjusted repeat.
 */
fun TrainingDto.getFormatRepeating(isTime: Boolean): String = if (!isTime) {
    LocalizableString.getQuantityAutoFormat(
        R.plurals.exercise_count,
        repeat
    )
} else {
    LocalizableString.getQuantityAutoFormat(
        R.plurals.seconds_count,
        repeat
    )
}

/**
 * Adds a tenth of the difficulty value, as a fraction, to repeating. For example, difficulty 2
 * with repeating 10 gives 2 + 10 = 12. Difficulty 3 with repeating 5 gives 6.5, which toInt
 * truncates to 6.
 */
val TrainingDto.repeat: Int
    get() {
        val difficultPercentage =
            (Profile.profile.difficultManager.value / 10f) * repeating
        val rep = (difficultPercentage + repeating).toInt()
        // A zero or negative result, such as difficulty -10 giving 0, is clamped to 1 so at least
        // one repeat remains.
        return if (rep <= 0) 1 else rep
    }
/**
 * Delegates to trainingDay, so it follows whatever repeat rule that object applies.
 */
val TrainingDayExerciseDto.repeat: Int
    get() = trainingDay.repeat
