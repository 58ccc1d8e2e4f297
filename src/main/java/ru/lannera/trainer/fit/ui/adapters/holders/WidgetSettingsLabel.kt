/*
 * Binds a settings row with a title, an optional subheader and a value label on the right; unlike
 * WidgetListSettingsLabel, it exposes none of its views.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetSettingsRightLabelBinding

class WidgetSettingsLabel(private val binding: WidgetSettingsRightLabelBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, subhead: String?, label: String) {
        val subHeaderLabel = binding.subHeaderLabel
        // Null hides the subheader entirely, and any non-null text, even an empty one, makes it
        // visible.
        if (subhead == null) {
            subHeaderLabel.visibility = View.GONE
        } else {
            subHeaderLabel.visibility = View.VISIBLE
            subHeaderLabel.text = subhead
        }

        binding.titleLabel.text = title
        binding.widgetLabel.text = label
    }
}
