/*
 * Keeps the watch app's hydration and language settings in a lazily created singleton backed by a
 * private SharedPreferences file. The constructor loads each stored value, or its default, through
 * the property setters while isProfilePrepared is false, so loading writes nothing back. Once the
 * flag is set, each setter assignment saves its key asynchronously with apply.
 * TopFitApplication.applicationContext must be set before profile is first read.
 */
package org.brarodor.core

import android.content.Context
import android.content.SharedPreferences

import org.brarodor.TopFitApplication

class WearProfile private constructor() {

    companion object {
        /**
         * Created on first access; by lazy uses synchronized initialization by default.
         */
        val profile: WearProfile by lazy { WearProfile() }

        private val PREF_LARGE_GULP_QUANTITY: String =
                ":app:hydration:large:hydration_gulp_size"
        private val PREF_SMALL_GULP_QUANTITY: String =
                ":app:hydration:small:hydration_gulp_size"
        private val PREF_IS_APP_READY: String =
                ":app:wear:topfit:ready"
        private val PREF_APP_LANGUAGE: String = ":app:prefer:language"
        private const val PREF_METRICS: String = ":app:hydration:metrics"
        private const val PREF_GOAL: String = ":app:hydration:daily:goal"
        private const val PREF_HYDRATION_SETTINGS_IS_SET: String =
                ":app:hydration:settings:set"
        /**
         * Name of the private preferences file that the loader and every setter use.
         */
        private const val PREFERENCE_WEAR_APP: String = "_app_wear_topfit"
    }

    private var isProfilePrepared: Boolean = false

    var isLitersMetrics: Boolean = false
        set(isLitersMetrics) {
            field = isLitersMetrics

            if (isProfilePrepared) {
                sharedPreferences.edit().putBoolean(PREF_METRICS, isLitersMetrics).apply()
            }
        }

    var largeGulpQuantity: Float = 0.5f
        set(largeGulpQuantity) {
            field = largeGulpQuantity

            if (isProfilePrepared) {

                sharedPreferences.edit()
                        .putFloat(PREF_LARGE_GULP_QUANTITY, largeGulpQuantity)
                        .apply()
            }
        }

    var smallGulpQuantity: Float = 0.2f
        set(smallGulpQuantity) {
            field = smallGulpQuantity

            if (isProfilePrepared) {

                sharedPreferences.edit()
                        .putFloat(PREF_SMALL_GULP_QUANTITY, smallGulpQuantity)
                        .apply()
            }
        }

    var dailyGoal: Float = 2.0f
        set(dailyGoal) {
            field = dailyGoal

            if (isProfilePrepared) {
                sharedPreferences.edit().putFloat(PREF_GOAL, dailyGoal).apply()
            }
        }

    var isHydrationSet: Boolean = false
        set(hydrationSet) {
            field = hydrationSet

            if (isProfilePrepared) {

                sharedPreferences
                        .edit()
                        .putBoolean(PREF_HYDRATION_SETTINGS_IS_SET, hydrationSet)
                        .apply()
            }
        }

    var isWearAppInitialized: Boolean = false
        set(isWearAppInitialized) {

            // An equal value returns before assigning or writing, so setting true twice saves it
            // only once.
            if (this.isWearAppInitialized == isWearAppInitialized) {
                /** no need for any interaction */
                return
            }

            field = isWearAppInitialized

            if (isProfilePrepared) {
                sharedPreferences.edit()
                        .putBoolean(PREF_IS_APP_READY, isWearAppInitialized)
                        .apply()
            }
        }

    var appLanguage: String = "en"
        set(appLanguage) {

            // The same language returns early, so loading the default "en" over the initial "en"
            // leaves the field and the preferences as they are.
            if (this.appLanguage == appLanguage) {
                return
            }

            field = appLanguage

            if (isProfilePrepared) {

                sharedPreferences.edit()
                        .putString(PREF_APP_LANGUAGE, appLanguage)
                        .apply()
            }
        }

    /**
     * The getter fetches the preferences from the application context on every read, so reads
     * never return the value stored by the initializer.
     */
    var sharedPreferences: SharedPreferences = TopFitApplication
            .applicationContext
            .getSharedPreferences(PREFERENCE_WEAR_APP, Context.MODE_PRIVATE)
        get() = TopFitApplication
                .applicationContext
                .getSharedPreferences(PREFERENCE_WEAR_APP, Context.MODE_PRIVATE)

    init {
        /** load the stored values */
        val preferences: SharedPreferences = sharedPreferences

        // The loading default here is true, unlike the field's false initializer, so a profile
        // with nothing stored reports liters.
        this.isLitersMetrics = preferences.getBoolean(PREF_METRICS, true)
        this.largeGulpQuantity = preferences.getFloat(PREF_LARGE_GULP_QUANTITY, 0.5f)
        this.smallGulpQuantity = preferences.getFloat(PREF_SMALL_GULP_QUANTITY, 0.2f)
        this.dailyGoal = preferences.getFloat(PREF_GOAL, 2f)
        this.isHydrationSet = preferences.getBoolean(PREF_HYDRATION_SETTINGS_IS_SET, false)
        this.isWearAppInitialized = preferences.getBoolean(PREF_IS_APP_READY, false)
        // A null result becomes an empty string, which LocalizableContentWrapper.wrap treats as
        // leaving the locale unchanged.
        this.appLanguage = preferences.getString(PREF_APP_LANGUAGE, "en") ?: ""
        this.isProfilePrepared = true
    }

}
