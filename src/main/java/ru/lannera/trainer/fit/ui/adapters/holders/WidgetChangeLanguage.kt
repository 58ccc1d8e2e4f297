/*
 * Fills a language-choice row with the locale's own name, a flag image loaded through Glide and a
 * check mark when it is selected. changeSelection updates only the check mark, so an adapter can
 * toggle the selection without reloading the flag.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.databinding.WidgetChangeLanguageBinding

class WidgetChangeLanguage(private val binding: WidgetChangeLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(language: ApplicationLocales, isSelected: Boolean) {
        binding.titleLabel.setText(language.getSelfName())
        if (isSelected) {
            binding.imageView.setImageResource(R.drawable.ic_check_black_24dp)
        } else {
            // Clearing the image matters because holders are recycled, and a reused row could
            // otherwise keep the check mark from an earlier row.
            binding.imageView.setImageDrawable(null)
        }
        Glide.with(binding.root.context)
            .load(language.getDrawableRes())
            .apply(RequestOptions().fitCenter())
            .into(binding.flagView)
    }

    fun changeSelection(isSelected: Boolean) {
        if (isSelected) {
            binding.imageView.setImageResource(R.drawable.ic_check_black_24dp)
        } else {
            binding.imageView.setImageDrawable(null)
        }
    }
}
