package ru.lannera.trainer.fit.ui.main.course.holder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.utils.CustomTypefaceSizeSpan

import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ItemCourseMainImageBinding
import ru.lannera.trainer.fit.db.DatabaseNamesProvider

/**
 * Binds the main course image card. The descriptionLabel gets the training name for the position,
 * with its first space turned into a line break and styled as two spans. The titleLabel gets a
 * fixed localized string.
 */
class ItemCourseLargeImageHolder(private val binding: ItemCourseMainImageBinding) : RecyclerView.ViewHolder(binding.root) {
    val containerView: View get() = binding.root

    fun bind(context: AppCompatActivity, position: Int) {
        // The adapter position is used as the training index for the name.
        val s = DatabaseNamesProvider.getTrainingName(position)
        val indexOf = s.indexOf(" ")


        // R here is the base module's R, so both fonts come from that module, and the app string
        // below is named by its full package.
        val font1: Typeface? = ResourcesCompat.getFont(context, R.font.lato_bold)
        val customTypefaceSizeSpan1 =
            CustomTypefaceSizeSpan("Lato Bold", font1, 24f)
        val customTypefaceSizeSpan2 =
            CustomTypefaceSizeSpan(
                "Lato Regular",
                ResourcesCompat.getFont(context, R.font.lato_regular),
                22f
            )

        // The space becomes a newline of the same length, so indexOf still points at the break;
        // "Ab Cd" becomes "Ab\nCd", bold covers 0 to 2 and regular covers 3 to 5.
        val replace = s.replaceFirst(" ", "\n")

        val spannableString4plates1 = SpannableString(replace)

        // If the name has no space, the description shows the name unstyled and on one line.
        if (indexOf != -1) {
            spannableString4plates1.setSpan(
                customTypefaceSizeSpan1,
                0,
                indexOf,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString4plates1.setSpan(
                customTypefaceSizeSpan2,
                indexOf + 1,
                replace.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        with(binding) {
            titleLabel.text = LocalizableString.getString(ru.lannera.trainer.fit.R.string.Cards_buttocs)
        }

        binding.descriptionLabel.text = spannableString4plates1
    }
}
