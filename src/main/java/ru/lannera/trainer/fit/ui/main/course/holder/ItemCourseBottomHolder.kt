/*
 * Binds a bottom course card whose image, title and support text depend only on whether the
 * position is 0. The headline comes from DatabaseNamesProvider for that same position, and the
 * caller's listener is set on the open button and the image.
 */
package ru.lannera.trainer.fit.ui.main.course.holder

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ItemCourseBottomLayoutBinding
import ru.lannera.trainer.fit.db.DatabaseNamesProvider

class ItemCourseBottomHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemCourseBottomLayoutBinding.bind(itemView)

    /**
     * Position 0 gets the full-body picture and texts, and every other position gets the legs
     * ones.
     */
    fun bind(position: Int, listener: View.OnClickListener) {
        if (position == 0){
            binding.imageReceiver.setImageResource(R.drawable.image_all_body)
            binding.titleLabel.text = LocalizableString.getString(R.string.cards_fit_body)
            binding.supportLabel.text = LocalizableString.getString(R.string.cards_recommend)
        } else {
            binding.imageReceiver.setImageResource(R.drawable.training_legs)
            binding.titleLabel.text = LocalizableString.getString(R.string.cards_fit_legs)
            binding.supportLabel.text = LocalizableString.getString(R.string.cards_recommend_legs)
        }

        binding.headlineLabel.setTextColor(Color.WHITE)
        // The position is also used as the training index for the name, so position 3 shows the
        // legs picture with the name for training 3.
        binding.headlineLabel.text = DatabaseNamesProvider.getTrainingName(position)
        binding.openButton.text = LocalizableString.getString(R.string.button_get_started)
        // Only the button and the image respond to the listener; the rest of the card has no click
        // handler.
        binding.openButton.setOnClickListener(listener)
        binding.imageReceiver.setOnClickListener(listener)
    }
}
