/*
 * Declares two callbacks that take no arguments and return nothing, for implementers to provide.
 */
package ru.lannera.trainer.fit.ui.taskcomponents

interface TaskComponentsVideoDelegate {
    fun didErrorVideoLoading()
    fun shouldStartLoading()
}
