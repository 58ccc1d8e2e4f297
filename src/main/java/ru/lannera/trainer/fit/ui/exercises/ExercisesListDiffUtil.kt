/*
 * Diff rules for the exercise list whose content check reports every item pair as changed.
 */
package ru.lannera.trainer.fit.ui.exercises

import ru.lannera.trainer.fit.utils.recycler.GenericDiffUtil

class ExercisesListDiffUtil : GenericDiffUtil<ExercisesListPresentation>() {
  override fun areContentTheSame(oldItem: ExercisesListPresentation, newItem: ExercisesListPresentation): Boolean = false
}
