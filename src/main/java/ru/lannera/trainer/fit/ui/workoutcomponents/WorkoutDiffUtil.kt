/*
 * Reports every pair as different in content, so any row the diff matches is still rebound on each
 * update.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

import ru.lannera.trainer.fit.utils.recycler.GenericDiffUtil

class WorkoutDiffUtil : GenericDiffUtil<WorkoutComponentsPresentation>() {

    override fun areContentTheSame(oldItem: WorkoutComponentsPresentation, newItem: WorkoutComponentsPresentation): Boolean =
        false
}
