/*
 * Backs the app's RemoteConfig with Firebase Remote Config, using local XML defaults and a one-day
 * minimum fetch interval.
 */
package net.ralvovan.fitness.women.workout.gms

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import java.util.concurrent.TimeUnit

import ru.lannera.trainer.fit.RemoteConfig

internal class GmsRemoteConfig(): RemoteConfig() {

    private val remoteConfig = Firebase.remoteConfig

    override fun fetchValues() {
        val configSettings = remoteConfigSettings {
            // 24 hours is 86400 seconds; a fetch requested sooner than that is served from cache.
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(24)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default_gms)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                notifyListeners()
            }
        }
        // Listeners are first notified at once, before the fetch completes, so they see cached or
        // default values; the listener above notifies them again once fresh values are active.
        notifyListeners()
    }

    override fun getString(key: String): String? {
        return remoteConfig.getString(key)
    }
}
