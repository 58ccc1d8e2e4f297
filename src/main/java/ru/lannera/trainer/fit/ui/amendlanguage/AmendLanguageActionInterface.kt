/*
 * Callback through which the language list reports the locale the user tapped.
 */
package ru.lannera.trainer.fit.ui.amendlanguage

import ru.lannera.trainer.fit.core.ApplicationLocales

interface AmendLanguageActionInterface {
    fun didReceive(newLanguage: ApplicationLocales)
}
