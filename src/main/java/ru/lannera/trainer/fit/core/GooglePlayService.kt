package ru.lannera.trainer.fit.core

import android.content.Context

/**
 * Remembers whether the user rated or shared the app on Google Play, and when the rating screen
 * was last offered.
 */
object GooglePlayService {

    private const val PREFS_NAME = "google_play_service"
    private const val KEY_HAS_RATED = ":play:has:rated"
    private const val KEY_HAS_SHARED = ":play:has:shared"
    private const val KEY_LAST_ASKED = ":play:rate:last:asked"

    /**
     * The rating screen is first offered this long after the first check, then again at most once
     * in this period until the user rates.
     */
    private const val ASK_INTERVAL_MILLIS = 3L * 24 * 60 * 60 * 1000

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * True when the app is not rated yet and the interval has passed since the rating screen was
     * last offered, or since the first check; a true answer counts as offering it now.
     */
    @JvmStatic
    fun isShouldRate(context: Context): Boolean {
        val prefs = prefs(context)
        if (prefs.getBoolean(KEY_HAS_RATED, false)) return false
        val now = System.currentTimeMillis()
        if (!prefs.contains(KEY_LAST_ASKED)) {
            prefs.edit().putLong(KEY_LAST_ASKED, now).apply()
            return false
        }
        if (now - prefs.getLong(KEY_LAST_ASKED, now) < ASK_INTERVAL_MILLIS) return false
        prefs.edit().putLong(KEY_LAST_ASKED, now).apply()
        return true
    }

    @JvmStatic
    fun setHasRated(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean(KEY_HAS_RATED, value).apply()
    }

    @JvmStatic
    fun setHasShared(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean(KEY_HAS_SHARED, value).apply()
    }
}
