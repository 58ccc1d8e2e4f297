/*
 * Binds a settings row with a title, an optional subtitle and a switch; both public fields refer
 * to the same switch view.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.os.Build
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.WidgetSettingsCheckableBinding

class WidgetSettingsCheckable(private val binding: WidgetSettingsCheckableBinding) : RecyclerView.ViewHolder(binding.root) {
    val switch: SwitchCompat = binding.widgetSwitch
    val mSwitch: SwitchCompat = binding.widgetSwitch

    fun bind(title: String, subtitle: String?, isChecked: Boolean) {
        binding.titleLabel.text = title
        // Unlike the label rows, this row hides the subtitle when it is empty as well as when it
        // is null.
        if (subtitle == null || subtitle.isEmpty()) {
            binding.subHeaderLabel.visibility = View.GONE
        } else {
            binding.subHeaderLabel.visibility = View.VISIBLE
            binding.subHeaderLabel.text = subtitle
        }
        switch.setChecked(isChecked)

        // On API 33 and above, the stored notificationsEnabled flag (default false) replaces the
        // isChecked argument set just above.
        if (Build.VERSION.SDK_INT >= 33) {
            switch.isChecked = SavedPreferences.mmkv.getBoolean("notificationsEnabled",false)
        }
    }
}
