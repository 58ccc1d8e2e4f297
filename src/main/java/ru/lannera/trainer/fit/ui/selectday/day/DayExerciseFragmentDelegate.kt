/*
 * Callback reporting a start request for a training, level and day.
 */
package ru.lannera.trainer.fit.ui.selectday.day

interface DayExerciseFragmentDelegate {
    fun didSelectStart(trainingIndex: Int,
        levelIndex: Int,
        dayIndex: Int)
}
