/*
 * Injects a LocaleRepository and hands it to LocaleViewModel, adding no members of its own.
 */
package ru.lannera.trainer.fit.ui.settings

import javax.inject.Inject
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.utils.LocaleViewModel

class SettingsViewModel @Inject constructor(
    localeRepository: LocaleRepository
) : LocaleViewModel(localeRepository) {

}
