/*
 * Creates and binds a row that shows one workout. create inflates the row layout into a new
 * holder. bind loads the workout image with Glide, fills in the name and the repeats text, and
 * wires taps to the action interface. The item's dto supplies the image URL and the name, and it
 * is also sent in the action when the row is tapped.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import ru.lannera.trainer.fit.databinding.WidgetWorkoutComponentsItemBinding
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsAction
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsActionInterface
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsPresentation

class WidgetWorkoutComponentsItem(private val binding: WidgetWorkoutComponentsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): WidgetWorkoutComponentsItem {
            // Passing parent with attachToParent set to false gives the root the right layout
            // params, while RecyclerView attaches the view itself later.
            val binding = WidgetWorkoutComponentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WidgetWorkoutComponentsItem(binding)
        }
    }

    fun bind(actionInterface: WorkoutComponentsActionInterface, exercisesSet: WorkoutComponentsPresentation.Item) {
        val dto: WorkoutDto = exercisesSet.dto

        // Glide is tied to the image view; dontTransform stops Glide from applying any
        // transformation, and a 215 ms cross-fade plays when the image arrives.
        Glide.with(binding.imageReceiver)
            .asDrawable()
            .load(dto.imageUrl)
            .apply(RequestOptions().dontTransform())
            .transition(DrawableTransitionOptions.withCrossFade(215))
            .into(binding.imageReceiver)

        binding.nameLabel.text = dto.name
        // timeLabel is made visible on every bind, so a recycled row never keeps it hidden.
        binding.timeLabel.visibility = View.VISIBLE
        binding.timeLabel.text = exercisesSet.repeats
        // Each tap sends OpenComponents carrying the dto of the workout bound to this row.
        binding.root.setOnClickListener {
            actionInterface.didReceive(WorkoutComponentsAction.OpenComponents(exercisesSet.dto))
        }
    }
}
