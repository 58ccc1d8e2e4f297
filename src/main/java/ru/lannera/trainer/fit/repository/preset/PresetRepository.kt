/*
 * Applies the registered presets that support the given training level to the profile, at most
 * once, recording each run with a stored flag key.
 */
package ru.lannera.trainer.fit.repository.preset

import ru.lannera.trainer.fit.core.Profile

class PresetRepository(private val trainingLevel: Int) {

    private val sets = mutableListOf<PresetInterface>()

    init {
        sets.add(BeginnerPreset())
    }

    fun setDefaults() {
        // Only the key's presence is checked, not its value, so later calls return at once.
        if (isPresetSet()) return
        sets.forEach { preset ->
            if (preset.supports(trainingLevel)) {
                preset.setDefaults()
            }
        }
        // The flag is written even when no preset matched, so a level of 1 changes nothing and
        // still blocks later runs.
        Profile.profile.getStandart().edit().putBoolean(PREF_PRESET_SET, true).apply()
    }

    fun isPresetSet(): Boolean = Profile.profile.getStandart().contains(PREF_PRESET_SET)

    companion object {
        private const val PREF_PRESET_SET = ":set;preset:set"
    }
}
