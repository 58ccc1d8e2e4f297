/*
 * Binds one day row of a weight calendar whose rows run backwards from today, with month headers
 * at the positions listed in headerArray. bind finds the section the position falls in and turns
 * the position into a date. It then looks for a weight entry on that day and shows either the
 * weight in the profile's unit or an add icon. Tapping the row sends the date and the position to
 * the delegate.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.WidgetCalendarAddItemBinding
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.ui.adapters.WeightCalendarDelegate

class WidgetWeightCalendarItem(private val binding: WidgetCalendarAddItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, headerArray: List<Int>, delegate: WeightCalendarDelegate, realmResults: List<WeightDto>?, formatter: SimpleDateFormat) {
        val weightLabel = binding.weightLabel
        val imageAdd = binding.imageAdd
        val dateLabel = binding.dateLabel

        // Index of the month section this position belongs to; 0 when none matches
        var monthPrefix = 0
        // Picks the first header before position whose next header is either absent or after it.
        // With headers [0, 31, 61] and position 40, index 0 is skipped because 31 <= 40, and index
        // 1 is chosen because 61 > 40.
        for ((i, pos) in headerArray.withIndex()) {
            if (pos < position) {
                if (headerArray.size > i + 1) {
                    if (headerArray[i + 1] <= position) {
                        continue
                    }
                }
                monthPrefix = i
                break
            }
        }

        val calendar = Calendar.getInstance()
        // Each header above the row takes one position, so monthPrefix + 1 headers are removed
        // before counting days back. For position 40 with monthPrefix 1, that is 38 days before
        // today, and position 1 is today.
        calendar.add(Calendar.DAY_OF_YEAR, -(position - (monthPrefix + 1)))

        // Matches on year, month and day of month only, so the stored time of day is ignored; the
        // first match wins, and a null list counts as no entry.
        val weight = realmResults?.find { weightDto ->
            val date = weightDto.date
            val dayCal = Calendar.getInstance()
            dayCal.time = date
            dayCal.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    dayCal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    dayCal.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
        }

        if (weight == null) {
            weightLabel.visibility = View.GONE
            imageAdd.visibility = View.VISIBLE
        } else {
            imageAdd.visibility = View.GONE
            weightLabel.visibility = View.VISIBLE
            val unit = if (Profile.Companion.profile.weightMetrics == UserMetrics.IMPERIAL) "lbs" else "kg"
            // String.format uses the default locale, so the decimal separator can vary; a weight
            // of 70.0 with metric units shows as "70.0 kg".
            weightLabel.text = String.format("%.1f $unit", weight.weight)
        }

        dateLabel.text = formatter.format(calendar.time)
        // The listener captures this bind's calendar, so a recycled holder reports the date of the
        // row it shows now.
        itemView.setOnClickListener {
            delegate.didRequestWeightBeSettle(calendar.time, position)
        }
    }
}
