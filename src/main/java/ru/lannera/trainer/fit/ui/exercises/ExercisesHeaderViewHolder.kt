/*
 * Row holder for the exercise list header: it binds a title string into the header label, and can
 * also be built straight from an inflated view.
 */
package ru.lannera.trainer.fit.ui.exercises

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetWorkoutComponentsHeaderBinding

class ExercisesHeaderViewHolder(
  private val binding: WidgetWorkoutComponentsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

  constructor(view: View): this(WidgetWorkoutComponentsHeaderBinding.bind(view))

  fun bind(text: String) {
    binding.headerLabel.text = text
  }
}
