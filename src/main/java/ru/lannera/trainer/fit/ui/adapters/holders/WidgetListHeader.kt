package ru.lannera.trainer.fit.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetSettingsHeaderBinding

/**
 * A section header in the settings and profile lists.
 */
class WidgetListHeader(private val binding: WidgetSettingsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.headerLabel.text = title
    }
}
