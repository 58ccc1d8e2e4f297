/*
 * Turns a URI string into a media source that plays over and over. A data source factory with a
 * user agent and bandwidth meter feeds a progressive source that uses the default extractors, and
 * that source is then wrapped for looping.
 */
package ru.lannera.trainer.fit.video

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.source.LoopingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Builds progressive media sources with looping support. */
class ProgressiveMediaSourceFactory @Inject constructor(@ApplicationContext private val context: Context) : MediaSourceFactory {

    override fun createMediaSource(uri: String): MediaSource {
        // The parsed Uri shadows the string parameter from here on.
        val uri = Uri.parse(uri)

        val destMeter = DefaultBandwidthMeter.Builder(context).build()
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "TopFit"), destMeter)
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri).buildUpon().build())

        // The wrapper repeats the inner source without end, so the clip restarts after its last
        // frame.
        return LoopingMediaSource(mediaSource)
    }
}
