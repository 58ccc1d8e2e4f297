/*
 * Turns a semicolon-separated description into a numbered multi-line list. Each leading index gets
 * a custom typeface span and, when a colour is given, a foreground colour span. Both public
 * overloads pass the DTO's description to one private formatter.
 */
package ru.lannera.trainer.fit.utils

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import ru.lannera.trainer.fit.utils.CustomTypefaceSizeSpan
import com.elrono.show.repository.util.ranges
import com.elrono.show.repository.util.setSpan
import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

object WorkoutUtils {

    /**
     * One or more digits followed by a dot at the start of a line, which are the item indexes.
     * Digits inside item text, like "10x", are not styled.
     */
    private val HIGHLIGHT_REGEX = Regex("(?m)^(\\d+\\.)")

    fun highlightDetails(context: Context, dto: WorkoutDto, color: Int? = null ): CharSequence {
        return highlightDetails(context, dto.description, color)
    }

    fun highlightDetails(context: Context, dto: ExerciseQueryDto, color: Int? = null): CharSequence {
        return highlightDetails(context, dto.description, color)
    }

    /**
     * Example: "Squats;10 burpees" becomes "1. Squats\n2. 10 burpees", and only "1." and "2."
     * match the regex because "10" has no dot after it. An empty string still yields "1. ", and a
     * trailing semicolon adds an empty numbered item.
     */
    private fun highlightDetails(context: Context, string: String, color: Int? = null): CharSequence {
        val add = string.split(";")
            .mapIndexed { index, item -> "${index + 1}. $item" }

        val featuredExercises = add.joinToString(separator = "\n")
        val spannable = SpannableString(featuredExercises)

        val font2 = ResourcesCompat.getFont(context, R.font.caros_soft_medium)

        featuredExercises.ranges(HIGHLIGHT_REGEX).forEach { range ->
            spannable.setSpan(CustomTypefaceSizeSpan("Caros Bold", font2, ru.lannera.trainer.fit.R.dimen.highlight_index), range)
            color?.let { spannable.setSpan(ForegroundColorSpan(it), range) }
        }

        return spannable
    }
}
