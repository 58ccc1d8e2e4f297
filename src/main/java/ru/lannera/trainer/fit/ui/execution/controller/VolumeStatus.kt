/*
 * Zero versus non-zero music volume, each state linked to the status it replaced.
 */
package ru.lannera.trainer.fit.ui.execution.controller

sealed class VolumeStatus(private val previousStatus: VolumeStatus?) {
    class Sounds(
        val volume: Int,
        previousStatus: VolumeStatus?
    ) : VolumeStatus(previousStatus)

    class Noise(previousStatus: VolumeStatus?) : VolumeStatus(previousStatus)
}
