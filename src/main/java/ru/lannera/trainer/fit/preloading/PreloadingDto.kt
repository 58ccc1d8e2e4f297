/*
 * Serializable item describing one exercise to preload: its display fields plus the video record
 * to download.
 */
package ru.lannera.trainer.fit.preloading

import java.io.Serializable
import ru.lannera.trainer.fit.core.VideoDbObject

data class PreloadingDto(
    val id: Long,
    val title: String,
    val previewUrl: String,
    val repeats: String,
    val seconds: Int,
    val videoDbObject: VideoDbObject,
) : Serializable
