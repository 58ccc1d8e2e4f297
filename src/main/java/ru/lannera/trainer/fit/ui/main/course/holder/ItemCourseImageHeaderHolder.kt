/*
 * Builds and binds a course header card. create inflates the layout and wraps it in a holder. bind
 * picks the press texts and picture for position 1 and the arms ones for any other position. It
 * then splits the training name at its first space, styling the part before it with a bold Lato
 * span and the part after with a regular Lato span.
 */
package ru.lannera.trainer.fit.ui.main.course.holder

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.utils.CustomTypefaceSizeSpan

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ItemCourseImageHeaderBinding
import ru.lannera.trainer.fit.db.DatabaseNamesProvider

class ItemCourseImageHeaderHolder(
    private val binding: ItemCourseImageHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ItemCourseImageHeaderHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so layout params are taken from it.
            val binding = ItemCourseImageHeaderBinding.inflate(inflater, parent, false)
            return ItemCourseImageHeaderHolder(binding)
        }
    }

    fun bind(position: Int) {
        // The training name is looked up with the adapter position as the training index.
        val s = DatabaseNamesProvider.getTrainingName(position)
        if (position == 1) {
            binding.headlineLabel.text = LocalizableString.getString(R.string.cards_fit_press)
            binding.descriptionLabel.text = LocalizableString.getString(R.string.cards_recommend_press)
            binding.imageReceiver.setImageResource(R.drawable.training_of_press)
        } else {
            binding.headlineLabel.text = LocalizableString.getString(R.string.cards_fit_arms)
            binding.descriptionLabel.text = LocalizableString.getString(R.string.cards_recommend_arms)
            binding.imageReceiver.setImageResource(R.drawable.training_arms)
        }

        // Only the first space counts: for "Ab Cd Ef" the split falls at 2, so "Ab" gets the bold
        // span and "Cd Ef" the regular one.
        val indexOf1 = s.indexOf(" ")
        val spannableString4plates1 = SpannableString(s)

        // With no space in the name, no span is set and the title shows the plain name.
        if (indexOf1 != -1) {
            val customTypefaceSizeSpan1 =
                CustomTypefaceSizeSpan(
                    "Lato Bold",
                    ResourcesCompat.getFont(binding.root.context, ru.lannera.trainer.fit.base.R.font.lato_bold),
                    24.0f
                )

            val customTypefaceSizeSpan2 =
                CustomTypefaceSizeSpan(
                    "Lato Regular",
                    ResourcesCompat.getFont(binding.root.context, ru.lannera.trainer.fit.base.R.font.lato_regular),
                    22f
                )

            // The space itself at indexOf1 is covered by neither span, since the bold span ends
            // before it and the regular span starts after it.
            spannableString4plates1.setSpan(
                customTypefaceSizeSpan1,
                0,
                indexOf1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString4plates1.setSpan(
                customTypefaceSizeSpan2,
                indexOf1 + 1,
                s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.titleLabel.text = spannableString4plates1
    }
}
