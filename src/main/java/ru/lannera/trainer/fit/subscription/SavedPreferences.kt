/*
 * Holds one shared MMKV store, opened by its fixed ID on first access.
 */
package ru.lannera.trainer.fit.subscription

import com.tencent.mmkv.MMKV

object SavedPreferences {
    val mmkv: MMKV = MMKV.mmkvWithID("FEMALE_FITNESS_TABLE")
}
