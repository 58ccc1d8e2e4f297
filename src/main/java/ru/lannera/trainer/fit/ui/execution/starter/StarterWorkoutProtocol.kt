/*
 * Lets the starter countdown tell its host that counting reached zero.
 */
package ru.lannera.trainer.fit.ui.execution.starter

interface StarterWorkoutProtocol {
    fun acceptGymnasticDone()
}
