/*
 * Defines the two row kinds of the workout component list, each tying an adapter view type, a
 * layout and a holder class to its data. The view model builds one Header with the exercise count
 * and one Item per workout with its repeats text.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetWorkoutComponentsItem
import ru.lannera.trainer.fit.ui.exercises.ExercisesHeaderViewHolder
import ru.lannera.trainer.fit.utils.recycler.GenericSealedRecyclerPresentation

sealed class WorkoutComponentsPresentation(
    adapterId: Int,
    viewIdentifier: Int,
    viewHolderProducer: Class<out RecyclerView.ViewHolder>
) : GenericSealedRecyclerPresentation(adapterId, viewIdentifier, viewHolderProducer) {
    companion object {
        /**
         * These values must match the when branches in
         * WorkoutComponentsAdapter.onCreateViewHolder.
         */
        const val HEADER_VIEW_TYPE: Int = 0
        const val ITEM_VIEW_TYPE: Int = 1
    }

    data class Header(val title: String) : WorkoutComponentsPresentation(
        HEADER_VIEW_TYPE, R.layout.widget_workout_components_header, ExercisesHeaderViewHolder::class.java
    )

    data class Item(val dto: WorkoutDto, val repeats: String) : WorkoutComponentsPresentation(
        ITEM_VIEW_TYPE, R.layout.widget_workout_components_item, WidgetWorkoutComponentsItem::class.java
    )
}
