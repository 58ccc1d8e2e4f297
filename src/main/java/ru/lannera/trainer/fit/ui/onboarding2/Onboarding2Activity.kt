package ru.lannera.trainer.fit.ui.onboarding2

import androidx.appcompat.app.AppCompatDelegate

/**
 * Forces light mode for the whole app, whatever the system setting.
 */
fun setThemeLight() {
    AppCompatDelegate.setDefaultNightMode(
        AppCompatDelegate.MODE_NIGHT_NO)

}
