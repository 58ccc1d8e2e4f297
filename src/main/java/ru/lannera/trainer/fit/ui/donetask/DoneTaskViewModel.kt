/*
 * Gives the completion screen a narrow facade over the injected speech, streak and analytics
 * services. Each method forwards a single call and keeps no state of its own.
 */
package ru.lannera.trainer.fit.ui.donetask

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject
import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.StreakRepository
import ru.lannera.trainer.fit.serve.SpeechManager

class DoneTaskViewModel @Inject constructor(private val speechManager: SpeechManager,
                                            private val streakRepository: StreakRepository,
                                            private val eventFacade: AnalyticsModule) : ViewModel() {

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    fun spell(resId: Int) {
        speechManager.spell(resId, "")
    }

    fun pause() {
        speechManager.pause()
    }

    fun shutdown() {
        speechManager.shutdown()
    }

    /**
     * The Single is returned without being subscribed, so the caller chooses the threads. The date
     * is taken when the method is called, not when the Single is subscribed.
     */
    fun setDayTrainingCompleted(): Single<StreakUpdateDayResponse> {
        return streakRepository.setDayTrainingCompleted(Date())
    }
}
