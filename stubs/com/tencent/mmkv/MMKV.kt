// Stand-in for com.tencent.mmkv.MMKV (com.tencent:mmkv). The served AAR holds only Android (bionic)
// builds of libmmkv.so, which a JVM under Robolectric can't load (UnsatisfiedLinkError), so this
// keeps each MMKV id in a SharedPreferences file "mmkv.<id>"; values live across instances
// and restarts. A value written with a lifetime reads as absent once that many seconds have passed.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val mmapID: String) {

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String) = MMKV(mmapID)
    }

    // Looked up on each use, from the context that initialize was last given.
    private val prefs get() = context.getSharedPreferences("mmkv.$mmapID", Context.MODE_PRIVATE)
    private val expiry get() = context.getSharedPreferences("mmkv.$mmapID.expire", Context.MODE_PRIVATE)

    private fun live(key: String): Boolean {
        val until = expiry.getLong(key, 0L)
        return until == 0L || System.currentTimeMillis() < until
    }

    private fun write(key: String, expireDurationInSecond: Int, put: SharedPreferences.Editor.() -> Unit): SharedPreferences.Editor {
        val until = if (expireDurationInSecond > 0) System.currentTimeMillis() + expireDurationInSecond * 1000L else 0L
        expiry.edit().putLong(key, until).commit()
        return prefs.edit().apply { put(); commit() }
    }

    fun getBoolean(key: String, defValue: Boolean) = if (live(key)) prefs.getBoolean(key, defValue) else defValue

    fun getInt(key: String, defValue: Int) = if (live(key)) prefs.getInt(key, defValue) else defValue

    fun getString(key: String, defValue: String?) = if (live(key)) prefs.getString(key, defValue) else defValue

    fun putBoolean(key: String, value: Boolean) = putBoolean(key, value, 0)

    fun putBoolean(key: String, value: Boolean, expireDurationInSecond: Int) =
        write(key, expireDurationInSecond) { putBoolean(key, value) }

    fun putInt(key: String, value: Int) = write(key, 0) { putInt(key, value) }

    fun putString(key: String, value: String?) = write(key, 0) { putString(key, value) }

    /** Copies every entry of [preferences] into this store and returns how many were copied. */
    fun importFromSharedPreferences(preferences: SharedPreferences): Int {
        val all = preferences.all
        val editor = prefs.edit()
        for ((key, value) in all) {
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                else -> continue
            }
            expiry.edit().remove(key).commit()
        }
        editor.commit()
        return all.size
    }
}
