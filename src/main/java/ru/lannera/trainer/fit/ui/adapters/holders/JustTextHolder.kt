package ru.lannera.trainer.fit.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.ItemMainTextBinding

/**
 * A list row showing one line of text.
 */
class JustTextHolder(private val binding: ItemMainTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        binding.titleLabel.text = text
    }
}
