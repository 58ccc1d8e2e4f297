/*
 * Declares a single callback, acceptGymnasticDone, which takes no arguments and returns nothing.
 */
package ru.lannera.trainer.fit.ui.execution.rest

interface RestExecutorFragmentProtocol {
    fun acceptGymnasticDone()
}
