/*
 * Stores the chosen locale through LocaleRepository and reads the current locale back from the
 * same repository.
 */
package ru.lannera.trainer.fit.ui.selectlanguage

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.lannera.trainer.fit.core.LocaleRepository

class SelectLanguageViewModel @Inject constructor(
    private val localeRepository: LocaleRepository,
) : ViewModel() {

    fun setNewLocale(locale: String) {
        localeRepository.commitLocale(locale)
    }

    fun getLocale(): String = localeRepository.getLocale()
}
