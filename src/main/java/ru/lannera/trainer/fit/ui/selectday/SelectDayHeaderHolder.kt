/*
 * Renders one day cell: a one-based day label over spotifyView, with white text when selected and
 * a fixed other color when not.
 */
package ru.lannera.trainer.fit.ui.selectday

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.databinding.WidgetDayHighlightBinding

class SelectDayHeaderHolder(
    private val binding: WidgetDayHighlightBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on bind and applies state instantly. For example, positioning 0 shows label "1".
     */
    fun connect(positioning: Int, isSelected: Boolean) {
        binding.dayLabel.text = (positioning + 1).toString()
        if (isSelected) {
            binding.spotifyView.setSelectedImmediately()
            binding.dayLabel.setTextColor(Color.WHITE)
        } else {
            binding.spotifyView.setUnSelectedImmediately()
            binding.dayLabel.setTextColor(0xFF333333.toInt())
        }
    }

    /**
     * This method and setSelected use the animated spotifyView calls, for taps on cells already on
     * screen.
     */
    fun setUnSelected() {
        binding.spotifyView.setUnSelected()
        binding.dayLabel.setTextColor(0xFF333333.toInt())
    }

    fun setSelected() {
        binding.spotifyView.setSelected()
        binding.dayLabel.setTextColor(Color.WHITE)
    }

}
