/*
 * Fills the marker over a highlighted step-chart point with the step count, hour range and date.
 * The chart passes the entry to refreshContent, which writes the three text views before the base
 * class lays the marker out, then asks getOffset where to draw it.
 */
package ru.lannera.trainer.fit.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.SimpleDateFormat
import java.util.Locale
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ChartStepsMarkerViewBinding
import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject

/**
 * Marker shown over a highlighted step-chart entry. The entry's x is the hour of the day and its y
 * is the step count. stepDay supplies the dates.
 */
class StepMarkerView(context: Context, private val stepDay: StepDayObject) : MarkerView(context, R.layout.chart_steps_marker_view) {

    // MarkerView inflates chart_steps_marker_view into itself, so the layout's root is its child.
    private val binding = ChartStepsMarkerViewBinding.bind(getChildAt(0))

    /**
     * Alpha 180 of 255 makes the date and hour labels semi-transparent white; the step count keeps
     * its layout color.
     */
    init {
        (ColorUtils.setAlphaComponent(Color.WHITE, 180)).apply {
            binding.textDateView.setTextColor(this)
            binding.textHoursView.setTextColor(this)
        }
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let {
            "%,d".format(it.y.toInt()).let { steps ->
                val fullString = "$steps " + LocalizableString.getString(R.string.label_steps)
                val stringSpan = SpannableString(fullString)
                // Only the number is enlarged: y 12345.0 formats, in an English locale, to
                // "12,345", so those six characters are drawn 1.7 times larger.
                stringSpan.setSpan(RelativeSizeSpan(1.7f), 0, steps.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.stepCountView.text = stringSpan
            }
            // x 9.0 shows as "9-10"; a fractional x is truncated first.
            binding.textHoursView.text = "${it.x.toInt()}-${it.x.toInt() + 1}"

            val hourObject = stepDay.hours.firstOrNull { hour -> hour.hour == it.x.toInt() }
            SimpleDateFormat("dd MMM", Locale.getDefault()).let { sdf ->
                try {
                    // With no hour matching x, the day's own date is used; a formatting failure is
                    // swallowed and keeps the previous date text.
                    binding.textDateView.text = sdf.format(hourObject?.date ?: stepDay.stepObject.date).uppercase(Locale.getDefault())
                } catch (ex: Exception) {
                }
            }
        }
        super.refreshContent(e, highlight)
    }

    /**
     * Centers the marker on the point and lifts it by its height plus the chart height: width 200,
     * height 80, chart 600 gives (-100, -680).
     */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat() - chartView.height)
}
