/*
 * Converts between the locale string held by LocaleRepository and ApplicationLocales by comparing
 * against each value's toString(). A stored string that matches no value, such as one never
 * written, is reported as ENGLISH.
 */
package ru.lannera.trainer.fit.ui.amendlanguage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.core.LocaleRepository

@HiltViewModel
class AmendLanguageViewModel @Inject constructor(
    private val localeRepository: LocaleRepository,
) : ViewModel() {

    fun getCurrentlySelected(): ApplicationLocales {
        val locale = localeRepository.getLocale()
        return ApplicationLocales.values().firstOrNull { it.toString() == locale } ?: ApplicationLocales.ENGLISH
    }

    fun setNewLocale(applicationLocales: ApplicationLocales) {
        localeRepository.commitLocale(applicationLocales.toString())
    }


}
