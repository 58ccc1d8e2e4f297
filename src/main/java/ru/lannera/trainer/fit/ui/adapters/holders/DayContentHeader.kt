/*
 * Fills a day header row with a numbered day label and, when a date is given, the formatted finish
 * date.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import java.text.SimpleDateFormat
import java.util.Date

class DayContentHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val containerView: View
        get() = itemView

    @SuppressLint("SetTextI18n")
    fun bind(date: Date?, index: Int) {
        // The index is zero-based, so index 0 shows the day_training text followed by " 1".
        containerView.findViewById<TextView>(R.id.dayTaskLabel).text =
            LocalizableString.getString(R.string.day_training) + " " + (index + 1)
        if (date != null) {
            // The default locale is used; a date on the 5th gives the month name, then "05", with
            // only its first letter upper-cased.
            val sdf = SimpleDateFormat("MMMM dd")
            containerView.findViewById<TextView>(R.id.dateFinishedLabel).text =
                sdf.format(date).capitalize()
        } else {
            // Blanking the text stops a recycled holder from keeping an earlier row's date.
            containerView.findViewById<TextView>(R.id.dateFinishedLabel).text = ""
        }
    }
}
