/*
 * Wraps one SharedPreferences key as a typed property; the runtime type of defaultValue decides
 * which getter is used.
 */
package com.elrono.show.repository.util.pref

import android.content.SharedPreferences

/**
 * One typed value under key in prefs; reads give defaultValue until a value is written.
 */
class DefaultValuePreference<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) {

    /**
     * Only String and Boolean are handled; any other T throws on every read and write, and a null
     * defaultValue falls to the throwing branch too.
     */
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        } as T
        set(value) {
            // apply() commits in the background; reads through prefs see the new value at once.
            prefs.edit().apply {
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    else -> throw IllegalArgumentException("Unsupported type for $key")
                }
            }.apply()
        }

    fun hasInStorage(): Boolean = prefs.contains(key)
}
