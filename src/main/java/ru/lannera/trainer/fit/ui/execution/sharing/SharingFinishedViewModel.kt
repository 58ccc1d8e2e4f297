/*
 * Supplies the sharing dialog with the repository's calories sharing link and passes analytics
 * events straight to the analytics module; it holds no state of its own.
 */
package ru.lannera.trainer.fit.ui.execution.sharing

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.app.AppRepository

class SharingFinishedViewModel @Inject constructor(
        private val appRepository: AppRepository,
        private val EventFacade: AnalyticsModule
) : ViewModel() {

    fun logEvent(event: EventPrototypeInterface) {
        EventFacade.logEvent(event)
    }

    fun getCaloriesSharingLink() = appRepository.getCaloriesSharingLink()
}
