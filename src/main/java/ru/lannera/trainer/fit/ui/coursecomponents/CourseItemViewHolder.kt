/*
 * Fills one exercise row with the exercise name, a rounded image loaded by Glide, highlighted
 * details text and the preformatted repeats text. The image view is put into its loading state
 * before the request starts. The request listener clears that state on both success and failure,
 * so the progress animation stops either way.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.math.roundToInt
import ru.lannera.trainer.fit.databinding.ItemCourseItemBinding
import ru.lannera.trainer.fit.utils.WorkoutUtils

class CourseItemViewHolder(
    private val binding: ItemCourseItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Lets the holder be built from a plain inflated View by binding that view to the item layout.
     */
    constructor(view: View) : this(ItemCourseItemBinding.bind(view))

    fun bind(presentation: CoursePresentationValue.Value) {

        val exercise = presentation.exercise

        binding.headerLabel.text = exercise.name

        binding.imageReceiver.run {
            // The 12dp radius is converted to pixels, so at density 2.0 it becomes 24.
            setRadius(getDp(12f))
            isProgressAnimationAllowed = true
            isLoading = true
        }

        // dontTransform stops Glide from applying any transformation, including one inferred from
        // the view's scale type.
        Glide.with(binding.imageReceiver)
            .asDrawable()
            .load(exercise.imageUrl)
            .apply(RequestOptions().dontTransform())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageReceiver.isLoading = false
                    // Returning false lets Glide go on with its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageReceiver.isLoading = false
                    // Returning false lets Glide put the drawable into the target itself.
                    return false
                }
            })
            .into(binding.imageReceiver)

        binding.descriptionLabel.text =
            WorkoutUtils.highlightDetails(itemView.context, exercise, Color.BLACK)

        binding.exerciseTimeLabel.text = presentation.repeatsText
    }

    private fun getDp(dp: Float): Int = (dp * itemView.resources.displayMetrics.density).roundToInt()

}
