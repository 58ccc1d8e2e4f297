/*
 * Supplies the list adapter delegate that draws the header row of a day's content. It matches only
 * Header items, inflates the header layout, and binds the day number and, when present, the finish
 * date.
 */
package ru.lannera.trainer.fit.ui.selectday.day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder
import com.elrono.show.repository.util.recycler.DslListAdapterDelegate
import java.text.SimpleDateFormat
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString

class DayHeaderDelegate {

    val headerDelegate: AdapterDelegate<List<DayContentPresentation>> = DslListAdapterDelegate<DayContentPresentation.Header, DayContentPresentation>(
        R.layout.widget_day_header,
        { item: DayContentPresentation, _: List<DayContentPresentation>, _: Int ->
            item is DayContentPresentation.Header
        },
        {
            val dayTaskLabel = findViewById<TextView>(R.id.dayTaskLabel)
            val dateFinishedLabel = findViewById<TextView>(R.id.dateFinishedLabel)
            bind {
              val dateFinished = item.whenFinished
              // The day is shown one higher than stored, so day 0 reads as the day-training label
              // followed by 1.
              dayTaskLabel.text = LocalizableString.getString(R.string.day_training) +" " +( item.day + 1)
                if (dateFinished != null) {
                    // Gives the full month name and a two-digit day in the default locale, so the
                    // 5th of March gives "March 05". capitalize upper-cases the first letter.
                    val sdf = SimpleDateFormat("MMMM dd")
                    val today = sdf.format(dateFinished)
                    dateFinishedLabel.text = today.capitalize()
                } else {
                    // Cleared explicitly because a recycled row may still hold a previous item's
                    // date.
                    dateFinishedLabel.text =""
                }
            }
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) as View
        }
    )
}
