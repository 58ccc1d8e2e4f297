/*
 * Binds a settings row with a title, an optional subheader and an image on the right taken from a
 * drawable resource id.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetSettingsRightImageBinding

class WidgetSettingsRightImage(private val binding: WidgetSettingsRightImageBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The activity is used only as the context for resolving the drawable; drawable must be a
     * valid resource id, because ContextCompat.getDrawable throws for one that does not exist.
     */
    fun bind(compatActivity: AppCompatActivity, title: String, subhead: String?, drawable: Int) {
        val subHeaderLabel = binding.subHeaderLabel
        if (subhead == null) {
            subHeaderLabel.visibility = View.GONE
        } else {
            subHeaderLabel.visibility = View.VISIBLE
            subHeaderLabel.text = subhead
        }

        binding.titleLabel.text = title
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(compatActivity, drawable))
    }
}
