/*
 * Plays a bundled sound once through MediaPlayer on the music stream, wrapped as an RxJava
 * Completable that is subscribed on the io scheduler. The player is stopped and released either
 * when playback finishes or when the subscriber disposes, whichever comes first. A flag shared by
 * both paths makes the release happen only once.
 */
package ru.lannera.trainer.fit.serve

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.R

@Singleton
class DingCompat @Inject constructor(@ApplicationContext private val context: Context) {

    private fun createMediaPlayer(): Completable = Completable
        .create { emitter ->
            var isReleased = false
            // MediaPlayer.create returns a player that is already prepared, so start can be called
            // right away.
            MediaPlayer.create(context, R.raw.top_fit_ding).apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                setOnCompletionListener {
                    if (!isReleased) {
                        stop()
                        release()
                    }
                    isReleased = true
                }
                start()
                // This is registered after start, so disposing during playback stops the sound.
                // After playback has finished it does nothing, because the flag is already set.
                emitter.setCancellable {
                    if (!isReleased) {
                        stop()
                        release()
                    }
                    isReleased = true
                }
            }
        }
        .subscribeOn(Schedulers.io())

    fun play(): Completable = createMediaPlayer()
}
