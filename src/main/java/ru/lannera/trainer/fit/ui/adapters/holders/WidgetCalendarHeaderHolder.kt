/*
 * Sets the text of a section header in a list grouped by month. Position 0 shows a fixed localized
 * title, and any other header position shows a month and year counted back from the current month.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.WidgetWeightCalendarHeaderBinding

class WidgetCalendarHeaderHolder(private val binding: WidgetWeightCalendarHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Shared by every holder; the pattern gives an abbreviated month name, a comma and a
         * four-digit year in the default locale.
         */
        private val formatter = SimpleDateFormat("MMM, yyyy")
    }

    fun bind(position: Int, headerArray: List<Int>) {
        val headerLabel = binding.headerLabel
        if (position == 0) {
            headerLabel.setText(LocalizableString.getString(R.string.header_today_weight))
        } else {
            // The index of the matching entry is the number of months to go back, so index 2 moves
            // the current month back by two; if no entry equals position, the label keeps whatever
            // text it had before.
            for ((i, pos) in headerArray.withIndex()) {
                if (pos == position) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, -i)
                    headerLabel.setText(formatter.format(calendar.time))
                }
            }
        }
    }
}
