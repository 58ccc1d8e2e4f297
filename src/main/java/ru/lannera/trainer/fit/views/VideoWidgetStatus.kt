/*
 * What a video widget shows: a player, an image given as a string, or that image with loading
 * progress.
 */
package ru.lannera.trainer.fit.views

import androidx.media3.exoplayer.ExoPlayer

/**
 * Display state for a video widget.
 */
sealed class VideoWidgetStatus {
    data class Video(val player: ExoPlayer) : VideoWidgetStatus()
    data class Image(val image: String) : VideoWidgetStatus()
    data class Loading(val image: String, val progress: Float) : VideoWidgetStatus()
}
