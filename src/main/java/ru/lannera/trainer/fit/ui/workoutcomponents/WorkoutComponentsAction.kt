/*
 * Events that workout component rows send out; opening carries the chosen workout.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

sealed class WorkoutComponentsAction {
    data class OpenComponents(val dto: WorkoutDto) : WorkoutComponentsAction()
}
