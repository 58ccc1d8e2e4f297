/*
 * Preset that supports training level 0 only; applying it sets the profile's mRestSetTime to 35.
 */
package ru.lannera.trainer.fit.repository.preset

import ru.lannera.trainer.fit.core.Profile

class BeginnerPreset : PresetInterface {
    override fun setDefaults() {
        Profile.profile.mRestSetTime = 35
    }

    override fun supports(level: Int): Boolean {
        return level == 0
    }
}
