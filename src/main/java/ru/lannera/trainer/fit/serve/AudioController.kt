/*
 * Manages the music-stream volume through AudioManager and keeps a separate app-level volume in
 * private SharedPreferences, cached in memory after the first read. The system volume and the
 * stored volume are set independently: updateStoredVolume does not touch AudioManager, and
 * setStreamVolume does not persist anything. Listeners registered here are wrapped so they fire
 * only for the stored-volume key.
 */
package ru.lannera.trainer.fit.serve

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioController @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * -1 means not loaded yet; getStreamVolume replaces it on first read with the stored value, or
     * 0 when none is stored.
     */
    private var mStreamVolume = -1

    /**
     * Maps each caller's listener to its wrapper, so unregisterCallback can remove the exact
     * instance that was registered. It also gives the wrapper a strong reference, since
     * SharedPreferences holds registered listeners only weakly.
     */
    private val mCallbacks = HashMap<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    private fun getPrefs(): SharedPreferences = context.getSharedPreferences(PREFERENCE_AUDIO_MANAGER, Context.MODE_PRIVATE)

    fun setMediaStreamVolumeMax() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
    }

    fun getMediaStreamVolumeMax(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    fun getMediaStreamCurrentVolume(): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * Uses the stored volume, not the current system volume: a stored value of 5 with a system
     * maximum of 15 gives about 0.33.
     */
    fun getPlayerVolume(): Float = getStreamVolume().toFloat() / getMediaStreamVolumeMax()

    fun getStreamVolume(): Int {
        if (mStreamVolume == -1) {
            val value = getPrefs().getInt(PREFERENCE_CURRENT_VOLUME, -1)
            // A stored -1 is treated the same as no stored value, and both become 0.
            mStreamVolume = if (value == -1) 0 else value
        }
        return mStreamVolume
    }

    fun updateStoredVolume(volume: Int) {
        getPrefs().edit().putInt(PREFERENCE_CURRENT_VOLUME, volume).apply()
        mStreamVolume = volume
    }

    fun setStreamVolume(volume: Int) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    fun registerCallback(callback: SharedPreferences.OnSharedPreferenceChangeListener) {
        val wrapper = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences?, key ->
            when (key) {
                PREFERENCE_CURRENT_VOLUME -> callback.onSharedPreferenceChanged(sharedPreferences, key)
            }
        }
        mCallbacks[callback] = wrapper
        getPrefs().registerOnSharedPreferenceChangeListener(wrapper)
    }

    fun unregisterCallback(callback: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Unregistering a callback that was never registered does nothing.
        mCallbacks.remove(callback)?.let { getPrefs().unregisterOnSharedPreferenceChangeListener(it) }
    }

    companion object {
        private const val PREFERENCE_AUDIO_MANAGER = "audio_prefs"
        private const val PREFERENCE_CURRENT_VOLUME = ":app:current:sound:volume"
    }
}
