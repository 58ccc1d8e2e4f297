/*
 * Binds the workout component list to a RecyclerView as a header row followed by workout rows.
 * Each presentation item picks a view type, onCreateViewHolder inflates the matching holder, and
 * bindViewHolder feeds it the item. Workout rows also get the action receiver so they can report
 * actions back.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetWorkoutComponentsHeaderBinding
import ru.lannera.trainer.fit.databinding.WidgetWorkoutComponentsItemBinding
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetWorkoutComponentsItem
import ru.lannera.trainer.fit.ui.exercises.ExercisesHeaderViewHolder
import ru.lannera.trainer.fit.utils.recycler.GenericRecyclerView

class WorkoutComponentsAdapter(
    private val actionInterface: WorkoutComponentsActionInterface
) : GenericRecyclerView<WorkoutComponentsPresentation>(WorkoutDiffUtil()) {

    /**
     * View types come from the WorkoutComponentsPresentation constants; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            WorkoutComponentsPresentation.HEADER_VIEW_TYPE -> ExercisesHeaderViewHolder(
                WidgetWorkoutComponentsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            WorkoutComponentsPresentation.ITEM_VIEW_TYPE -> WidgetWorkoutComponentsItem(
                WidgetWorkoutComponentsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: WorkoutComponentsPresentation, position: Int) {
        // The casts assume headers land in ExercisesHeaderViewHolder and items in
        // WidgetWorkoutComponentsItem; a mismatch throws ClassCastException, and other holder
        // types are left unbound.
        when (holder) {
            is ExercisesHeaderViewHolder -> {
                holder.bind((item as WorkoutComponentsPresentation.Header).title)
            }
            is WidgetWorkoutComponentsItem -> {
                holder.bind(actionInterface, item as WorkoutComponentsPresentation.Item)
            }
        }
    }
}
