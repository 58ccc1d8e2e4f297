/*
 * Exposes the survey URL from the app repository to the rating screen, fetched again on every
 * read.
 */
package ru.lannera.trainer.fit.ui.rating

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.lannera.trainer.fit.repository.app.AppRepository

class AppRatingViewModel @Inject constructor(
    private val appRepository: AppRepository
) : ViewModel() {

    val surveyUrl: String?
        get() = appRepository.getSurveyUrl()
}
