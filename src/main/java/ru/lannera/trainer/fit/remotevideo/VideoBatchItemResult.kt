/*
 * Progress of one entity; a non-null file is treated as finished.
 */
package ru.lannera.trainer.fit.remotevideo

import java.io.File

import ru.lannera.trainer.fit.utils.VideoDbObjectInterface

data class VideoBatchItemResult(
    val progress: Float,
    val entity: VideoDbObjectInterface,
    val file: File?
)
