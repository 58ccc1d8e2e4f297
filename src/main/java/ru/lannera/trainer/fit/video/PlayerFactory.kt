/*
 * Builds a new ExoPlayer on every getPlayer call from the application context, with its own
 * default track selector, load control and bandwidth meter. Nothing is cached, so each caller gets
 * a separate player.
 */
package ru.lannera.trainer.fit.video

import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Creates configured ExoPlayer instances. */
class PlayerFactory @Inject constructor(@ApplicationContext private val context: Context) : PlayerFactoryInterface {

    override fun getPlayer(): ExoPlayer {
        val trackSelector = DefaultTrackSelector(context)
        val loadControl = DefaultLoadControl.Builder().build()
        val destMeter = DefaultBandwidthMeter.Builder(context).build()

        // playWhenReady is set so that playback starts by itself once a media source is set and
        // prepared.
        return ExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(destMeter).build().apply { playWhenReady = true }
    }

}
