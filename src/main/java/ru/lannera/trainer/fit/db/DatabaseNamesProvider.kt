/*
 * Turns a training index into its localized display name.
 */
package ru.lannera.trainer.fit.db

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString

object DatabaseNamesProvider {
    /**
     * Only indices 0 to 4 have names, and only index 0 is uppercased. Any other value, including
     * negatives, returns an empty string.
     */
    fun getTrainingName(training: Int): String {
        return when (training) {
            0 -> LocalizableString.getString(R.string.training_first_name).uppercase()
            1 -> LocalizableString.getString(R.string.training_second_name)
            2 -> LocalizableString.getString(R.string.training_third_name)
            3 -> LocalizableString.getString(R.string.training_fourth_name)
            4 -> LocalizableString.getString(R.string.training_fifth_name)
            else -> ""
        }
    }
}
