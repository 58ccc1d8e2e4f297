/*
 * Describes the two row kinds of the exercise list: each pairs a view-type id with its layout and
 * the holder class to create.
 */
package ru.lannera.trainer.fit.ui.exercises

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.utils.recycler.GenericSealedRecyclerPresentation

sealed class ExercisesListPresentation(adapterId: Int, viewIdentifier: Int, viewHolderProducer: Class<out RecyclerView.ViewHolder?>) : GenericSealedRecyclerPresentation(adapterId, viewIdentifier, viewHolderProducer) {

  data class Header(val title: String) : ExercisesListPresentation(VIEW_TYPE_HEADER, R.layout.widget_workout_components_header, ExercisesHeaderViewHolder::class.java)
  data class Item(val item: ExerciseQueryDto) : ExercisesListPresentation(VIEW_TYPE_ITEM, R.layout.widget_workout_components_item, ExercisesListItemHolder::class.java)

  companion object {
    /**
     * The two view-type ids must differ so that header and item rows are told apart.
     */
    private const val VIEW_TYPE_HEADER = 0
    private const val VIEW_TYPE_ITEM = 1
  }

}
