/*
 * Holds the app's MMKV store and copies the legacy SharedPreferences file into it, marking the
 * import and then clearing the old file.
 */
package ru.lannera.trainer.fit

import android.content.Context

import com.tencent.mmkv.MMKV

object SavedPreferences {

    val mmkv: MMKV = MMKV.mmkvWithID("FEMALE_FITNESS_TABLE")

    fun migrateFromSharedPreferences(context: Context) {
        val old = context.getSharedPreferences("TABLE", Context.MODE_PRIVATE)
        mmkv.importFromSharedPreferences(old)
        mmkv.putBoolean("imported_old", true)
        old.edit().clear().apply()
    }
}
