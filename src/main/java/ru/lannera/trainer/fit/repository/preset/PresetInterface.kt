/*
 * Contract for a preset: whether it handles a training level, and how it applies defaults.
 */
package ru.lannera.trainer.fit.repository.preset

interface PresetInterface {
    fun setDefaults()
    fun supports(level: Int): Boolean
}
