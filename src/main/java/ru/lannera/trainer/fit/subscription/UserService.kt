/*
 * Gives the app one stable tracking user ID, which is created on first request and then persisted
 * in SharedPreferences. The ID is the AppsFlyer UID if there is one, and otherwise a random hashed
 * key.
 */
package ru.lannera.trainer.fit.subscription

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.elrono.show.repository.util.pref.DefaultValuePreference
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
class UserService @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
    private val trackingUserId = DefaultValuePreference(prefs, ":app:user:id", "")

    private val mutex = Any()

    /**
     * Locking on mutex stops two threads from both seeing a blank value and storing different IDs.
     * A blank stored value, including the empty default, counts as missing.
     */
    fun getUserId(): String = synchronized(mutex) {
        if (trackingUserId.value.isBlank()) {
            // Prefer the AppsFlyer id, otherwise fall back to a random generated one
            val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context.applicationContext)
            // The fallback is "AD_", then the first 20 hex characters of a SHA-256 hash, then "_"
            // and a number from 0 to 149, which makes a key of 25 to 27 characters.
            val key =
                "AD_${sha256(generateRandomString(16)).substring(0, 20)}_${Random.nextInt(150)}"
            trackingUserId.value = appsFlyerUID ?: key
        }

        trackingUserId.value
    }

    fun generateRandomString(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        // Each of the length characters is drawn from the 62 letters and digits above; a length of
        // zero or less gives an empty string.
        return (1..length).map { chars.random() }.joinToString("")
    }

    fun sha256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // Each of the 32 digest bytes becomes two lowercase hex digits, which gives a 64-character
        // string.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
