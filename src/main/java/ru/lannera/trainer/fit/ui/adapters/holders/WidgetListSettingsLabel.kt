/*
 * Binds a settings row with a title, an optional subheader and a value label on the right; the
 * title and value views are exposed so callers can change them after binding.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetSettingsRightLabelBinding

class WidgetListSettingsLabel(private val binding: WidgetSettingsRightLabelBinding) : RecyclerView.ViewHolder(binding.root) {
    val mTitleLabel: TextView = binding.titleLabel
    val mWidgetLabel: TextView = binding.widgetLabel

    fun bind(title: String, subhead: String?, label: String) {
        // A null subhead hides the subheader with GONE, so it takes no space; an empty string
        // still makes it visible.
        if (subhead == null) {
            binding.subHeaderLabel.visibility = View.GONE
        } else {
            binding.subHeaderLabel.visibility = View.VISIBLE
            binding.subHeaderLabel.text = subhead
        }
        binding.titleLabel.text = title
        binding.widgetLabel.text = label
    }
}
