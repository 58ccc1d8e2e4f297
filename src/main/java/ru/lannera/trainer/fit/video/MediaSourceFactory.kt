package ru.lannera.trainer.fit.video

import androidx.media3.exoplayer.source.MediaSource

/** Factory for creating MediaSource from a video URI. */
interface MediaSourceFactory {
    /**
     * Builds a playable source from a URI given as a string.
     */
    fun createMediaSource(uri: String): MediaSource
}
