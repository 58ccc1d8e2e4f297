/*
 * Publishes the music stream volume as VolumeStatus values: Noise at zero, Sounds otherwise, each
 * linked to the status it replaced. Construction emits the first status; the receivers react to
 * unplugged audio output and system volume changes only between register and unregister. Every
 * path ends in checkStreamVolume, which rereads the level from AudioController.
 */
package ru.lannera.trainer.fit.ui.execution.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.lannera.trainer.fit.serve.AudioController

class VolumeManager @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val audioController: AudioController
) {

    /**
     * Null only until init runs, and the public flow drops it. VolumeStatus classes are not data
     * classes, so each new instance counts as a change and is emitted.
     */
    private val _volumeStatus = MutableStateFlow<VolumeStatus?>(null)
    val volumeStatus: Flow<VolumeStatus> = _volumeStatus
        .filter { it != null }
        .map { it!! }

    /**
     * Must stay below _volumeStatus, because Kotlin runs initializers in order and
     * checkStreamVolume writes to it.
     */
    init {
        audioController.setStreamVolume(audioController.getStreamVolume())
        checkStreamVolume(null)
    }

    private fun checkStreamVolume(previousStatus: VolumeStatus?) {
        val volume = audioController.getStreamVolume()
        if (volume == 0) {
            _volumeStatus.value = VolumeStatus.Noise(previousStatus)
        } else {
            _volumeStatus.value = VolumeStatus.Sounds(volume, previousStatus)
        }
    }

    private val becomingNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            c ?: return

            // Sets only the actual stream to zero, so the next status is Noise; the stored volume
            // is left as it was.
            if ("android.media.AUDIO_BECOMING_NOISY" == intent?.action) {
                audioController.setStreamVolume(0)
                checkStreamVolume(_volumeStatus.value)
            }
        }
    }

    private val changeVolumeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            context ?: return
            // A missing stream type counts as the music stream and a missing value as 0; other
            // streams are ignored.
            if (AUDIO_VOLUME_CHANGED == intent.action &&
                intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, AudioManager.STREAM_MUSIC) == AudioManager.STREAM_MUSIC
            ) {
                val newVolume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, 0)
                audioController.updateStoredVolume(newVolume)
                checkStreamVolume(_volumeStatus.value)
            }
        }

    }


    /**
     * Toggle: from Sounds, actual and stored volume both go to 0, giving Noise; from Noise, or
     * with no status yet, both go to 4, so the next status is Sounds(4, previous) if the stream
     * reports 4.
     */
    fun swapNoise() {
        if (_volumeStatus.value is VolumeStatus.Sounds) {
            audioController.setStreamVolume(0)
            audioController.updateStoredVolume(0)
            checkStreamVolume(_volumeStatus.value)
        } else {
            audioController.setStreamVolume(4)
            audioController.updateStoredVolume(4)
            checkStreamVolume(_volumeStatus.value)
        }
    }

    fun register() {
        context.registerReceiver(becomingNoisyReceiver, IntentFilter("android.media.AUDIO_BECOMING_NOISY"))
        context.registerReceiver(changeVolumeReceiver, IntentFilter(AUDIO_VOLUME_CHANGED))
    }

    /**
     * Each call has its own try, because unregistering a receiver that is not registered throws;
     * calling this without register, or twice, just does nothing.
     */
    fun unregister() {
        try {
            context.unregisterReceiver(becomingNoisyReceiver)
        } catch (_: Exception) {

        }
        try {
            context.unregisterReceiver(changeVolumeReceiver)
        } catch (_: Exception) {

        }

    }

    companion object {
        const val AUDIO_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_PREV_VOLUME_STREAM_VALUE =
            "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE"
        const val EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
