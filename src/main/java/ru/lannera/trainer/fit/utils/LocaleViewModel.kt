package ru.lannera.trainer.fit.utils

import androidx.lifecycle.ViewModel
import java.util.Locale
import ru.lannera.trainer.fit.core.LocaleRepository

/**
 * Base for view models whose screens show the app language.
 */
open class LocaleViewModel(private val localeRepository: LocaleRepository) : ViewModel() {

    val locale: String
        get() = localeRepository.getLocale()

    fun getSharedLocale(): Locale = localeRepository.getSharedLocale()
}
