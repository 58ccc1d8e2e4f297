/*
 * Wraps one ExoPlayer for background music: handleUri loads and prepares a source, resume and
 * pause only flip playWhenReady, and close releases the player for good, so no call should follow
 * it.
 */
package ru.lannera.trainer.fit.ui.execution

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import java.io.Closeable
import javax.inject.Inject
import ru.lannera.trainer.fit.video.PlayerFactory
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory

class ExecutorMusicManager @Inject constructor(
    private val playerFactory: PlayerFactory,
    private val progressiveMediaSourceFactory: ProgressiveMediaSourceFactory,
) : Closeable {


    private val player: ExoPlayer = playerFactory.getPlayer()

    /**
     * Cleared before any source is prepared, so handleUri never starts sound by itself; playback
     * begins only after resume.
     */
    init {
        player.playWhenReady = false
    }

    fun handleUri(uri: Uri) {
        player.setMediaSource(progressiveMediaSourceFactory.createMediaSource(uri.toString()))
        player.prepare()
    }

    fun resume() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }
    override fun close() {
        player.release()
    }
    fun setVolume(fl: Float) {
        player.volume = fl
    }
}
