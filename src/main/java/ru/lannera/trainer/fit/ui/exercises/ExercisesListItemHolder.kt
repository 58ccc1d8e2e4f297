/*
 * Binds one exercise row: rounded image corners with a thin translucent border, image loading with
 * a cross-fade, the name, a hidden time label and a click that reports the given index.
 */
package ru.lannera.trainer.fit.ui.exercises

import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt
import ru.lannera.trainer.fit.databinding.WidgetWorkoutComponentsItemBinding
import ru.lannera.trainer.fit.utils.Theming

class ExercisesListItemHolder(private val binding: WidgetWorkoutComponentsItemBinding) : RecyclerView.ViewHolder(binding.root) {
  constructor(view: View): this(WidgetWorkoutComponentsItemBinding.bind(view))

  fun bind(actionInterface: ExercisesListActionInterface, positioning: Int, exercise: ExercisesListPresentation.Item) {
    val item = exercise.item
    binding.imageReceiver.setRadius(getDp(8f))
    binding.imageReceiver.setBorder(ColorUtils.setAlphaComponent(Theming.colorLightGrey, 100), getDp(0.5f))
    Glide.with(binding.imageReceiver.context)
      .load(item.imageUrl)
      .apply(RequestOptions().dontTransform())
      .transition(DrawableTransitionOptions.withCrossFade(215))
      .into(binding.imageReceiver)
    binding.nameLabel.text = item.name
    binding.timeLabel.visibility = View.GONE
    // The listener is replaced on each bind, so a recycled row reports only its latest index.
    binding.root.setOnClickListener {
      actionInterface.didReceive(ExercisesListAction.OpenComponents(positioning))
    }
  }


  /**
   * Converts dp to whole pixels; at density 2.75, 8f gives 22 and 0.5f gives 1.375, which rounds
   * to 1.
   */
  private fun getDp(dp: Float) = (dp * itemView.resources.displayMetrics.density).roundToInt()
}
