/*
 * Sealed set of execution-screen states: a starter state without data, a rest state pointing at
 * the next position, and an exercise state with training, level and day indices plus repeat
 * details.
 */
package ru.lannera.trainer.fit.ui.execution

import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto

sealed class ExecutingPresentation {

    object StarterData : ExecutingPresentation()
    data class ExecutorRest(
        val nextPosition: Int,
        val dto: WorkoutDto,
        val repeatFormatted: String
    ) : ExecutingPresentation()

    data class ExecutorData(
        val trainingIndex: Int,
        val levelIndex: Int,
        val dayIndex: Int,
        val exercise: Int,
        val dto: WorkoutDto,
        val repeatFormatted: String,
        val repeats: Int,
    ) : ExecutingPresentation()

}
