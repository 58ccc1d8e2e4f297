/*
 * Receiver through which rows report a WorkoutComponentsAction to their host.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

interface WorkoutComponentsActionInterface {
    fun didReceive(action: WorkoutComponentsAction)
}
