/*
 * Binds a settings row with a slider and a label that mirrors the slider's value. bind sets the
 * range, then the starting value, and then installs a delegate that rewrites the label whenever
 * the slider reports progress.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetSettingsSlideBinding
import ru.lannera.trainer.fit.ui.widget.SeekBar

class WidgetSettingsSeek(private val binding: WidgetSettingsSlideBinding) : RecyclerView.ViewHolder(binding.root) {
    val mSlideBar: SeekBar = binding.slideBar
    val mWidgetLabel: TextView = binding.widgetLabel

    fun bind(title: String, subhead: String?, initialValue: Int, minValue: Int, maxValue: Int) {
        val subHeaderLabel = binding.subHeaderLabel
        val titleLabel = binding.titleLabel
        val widgetLabel = binding.widgetLabel
        val slideBar = binding.slideBar
        if (subhead == null) {
            subHeaderLabel.visibility = View.GONE
        } else {
            subHeaderLabel.visibility = View.VISIBLE
            subHeaderLabel.text = subhead
        }
        titleLabel.text = title
        // The label is set directly here because setProgress is called with false, so the initial
        // value is written without going through the delegate.
        widgetLabel.text = initialValue.toString()
        slideBar.setMinMax(minValue, maxValue)
        slideBar.tag = 1
        slideBar.setProgress(initialValue, false)
        // The delegate captures this row's widgetLabel and writes each reported progress as plain
        // digits, so 42 becomes "42".
        slideBar.setDelegate { _, progress ->
            widgetLabel.text = progress.toString()
        }
        // An empty listener makes the row clickable, but a tap does nothing.
        itemView.setOnClickListener { }
    }
}
