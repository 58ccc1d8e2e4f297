/*
 * Contract for ending a task execution through one terminate call.
 */
package ru.lannera.trainer.fit.ui.execution

interface TaskExecutorTerminateProtocol {
    fun terminate()
}
