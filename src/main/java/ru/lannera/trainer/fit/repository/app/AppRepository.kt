/*
 * Works out which known app is running from the package name, then returns links and names that
 * depend on that app and on the current locale. Every getter that switches on the app reads the
 * bundle value resolved once at construction.
 */
package ru.lannera.trainer.fit.repository.app

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.core.LocalizableString

@Singleton
class AppRepository @Inject constructor(@ApplicationContext private val context: Context, private val localeRepository: LocaleRepository){
    /**
     * This is resolved once when the singleton is built. first throws NoSuchElementException if
     * the package name matches no AppEnum entry, so every package the code runs under needs its
     * own entry.
     */
    val bundle = AppEnum.values().first { bundle -> bundle.bundle==context.packageName }

    fun getCaloriesSharingLink(): String {
        return when(bundle){
            AppEnum.TOPFIT -> {
                return if (localeRepository.getLocale() == "ru"){
                    "https://play.google.com/store/apps/details?id=net.ralvovan.fitness.women.workout"
                }else{
                    "https://play.google.com/store/apps/details?id=net.ralvovan.fitness.women.workout"
                }
            }
            AppEnum.WORKOUTFORWOMENNEW -> "https://play.google.com/store/apps/details?id=net.ralvovan.fitness.women.workout"
        }
    }

    fun getCancelSurveyUrl(): String {
        // Only the exact locale string "ru" selects the Russian survey. Any other value, including
        // a longer tag that merely starts with ru, gets the default survey.
        return if (localeRepository.getLocale() == "ru"){
            "https://survey.example/cancel-ru"
        }else{
            "https://survey.example/cancel"
        }
    }

    fun getSurveyUrl(): String {
        return if (localeRepository.getLocale() == "ru"){
            "https://survey.example/feedback-ru"
        }else {
            "https://survey.example/feedback"
        }
    }

    fun getApplicationName(): String {
        return when(bundle){
            // TOPFIT gets an empty string, and only WORKOUTFORWOMENNEW reads a localized string
            // resource.
            AppEnum.TOPFIT -> ""
            AppEnum.WORKOUTFORWOMENNEW -> LocalizableString.getString(R.string.women_workout_app_name)
        }
    }

    fun getResponsibilityUrl(): String {
        return "https://workout-site.example/terms-of-use/";
    }

}
