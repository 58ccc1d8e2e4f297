/*
 * Binds exercise list rows by matching each holder type to its presentation case; a holder paired
 * with the wrong case is skipped by the safe casts.
 */
package ru.lannera.trainer.fit.ui.exercises

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.utils.recycler.GenericRecyclerView

class ExercisesListAdapter(private val actionInterface: ExercisesListActionInterface) : GenericRecyclerView<ExercisesListPresentation>(ExercisesListDiffUtil()) {

  /**
   * Item rows send clicks to actionInterface with a zero-based exercise index, not the adapter
   * position.
   */
  override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ExercisesListPresentation, position: Int) {
    when (holder) {
      is ExercisesHeaderViewHolder -> (item as? ExercisesListPresentation.Header)?.let {
        holder.bind(it.title)
      }
      // The header occupies position 0, so items are indexed from position - 1
      is ExercisesListItemHolder -> (item as? ExercisesListPresentation.Item)?.let { pr ->
        holder.bind(actionInterface, position - 1, pr)
      }
    }
  }
}
