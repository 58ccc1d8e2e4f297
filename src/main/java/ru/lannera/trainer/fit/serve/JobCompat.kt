/*
 * Shared constants: a step-goal-changed action string and a job identifier.
 */
package ru.lannera.trainer.fit.serve

object JobCompat {

    const val STEP_GOAL_CHANGED = "ru.lannera.trainer.step.goal.changed"
    const val JOB_ID_RESTART_STEP_SERVICE = 14
}
