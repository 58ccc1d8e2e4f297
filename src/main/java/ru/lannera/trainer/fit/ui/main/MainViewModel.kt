/*
 * Gathers the main screen's operations in one view model. Most methods forward to injected
 * repositories for subscription state, flavor, today's workout, locale, sharing link, search
 * indexing, analytics and shortcuts. A few flags live directly in the shared MMKV store. The
 * consent prompt runs in viewModelScope and only logs its failures. The nested enum ties each
 * bottom-navigation item to its fragment class.
 */
package ru.lannera.trainer.fit.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrono.show.repository.util.pref.DefaultValuePreference
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.ShortcutCompat
import ru.lannera.trainer.fit.dto.DaysDto
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.app.AppEnum
import ru.lannera.trainer.fit.repository.app.AppRepository
import ru.lannera.trainer.fit.repository.branch.BranchRepository
import ru.lannera.trainer.fit.subscription.PurchaseService
import ru.lannera.trainer.fit.ui.main.course.CourseFragment
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsFragment
import ru.lannera.trainer.fit.ui.main.types.TypesFragment
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val exerciseRepository: ExerciseRepository,
    private val eventFacade: AnalyticsModule,
    private val appRepository: AppRepository,
    private val shortcutCompat: ShortcutCompat,
    private val branchRepository: BranchRepository,
    private val localeRepository: LocaleRepository,
    private val userService: PurchaseService,
    private val advertisingRepository: AdvertisingRepository,
) : ViewModel() {

    val isZendeskAuthorized: DefaultValuePreference<Boolean> = Profile.profile.isZendeskAuthorized

    fun showConsentIfNecessary(activity: AppCompatActivity) {
        // The caller does not wait for the prompt, and the coroutine is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            try {

                advertisingRepository.showConsentIfNecessary(activity, false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Reads the subscription value at call time and does not observe later changes.
     */
    fun isSubscribed(): Boolean = userService.isSubscribed.value

    fun getFlavor(): AppEnum = appRepository.bundle

    /**
     * Returns false until closedSubscription has written the key; nothing here sets it back to
     * false.
     */
    fun isSubscriptionClosed(): Boolean {
        return SavedPreferences.mmkv.getBoolean("isClosed", false)
    }

    fun closedSubscription() {
        SavedPreferences.mmkv.putBoolean("isClosed", true)
    }

    fun getLaunchCount(): Int {
        return SavedPreferences.mmkv.getInt("launchCount", 0)
    }

    fun incrementLaunchCount() {
        // A missing key counts as 0, so the first call stores 1; a stored 3 becomes 4.
        val inc = SavedPreferences.mmkv.getInt("launchCount", 0) + 1
        SavedPreferences.mmkv.putInt("launchCount", inc)
    }

    fun getApplicationName(): String = appRepository.getApplicationName()

    /**
     * Passes the repository's Single through without subscribing, so scheduling and disposal are
     * up to the caller.
     */
    fun getTodayWorkout(): Single<DaysDto> {
        return exerciseRepository.getTodayWorkout()
    }

    fun isLanguageResolved(): Boolean {
        return localeRepository.hasResolved()
    }

    fun getCaloriesSharingLinkString(): String {
        return appRepository.getCaloriesSharingLink()
    }

    fun addToSearch() {

        // Builds a "main" entry titled with the app name and described by the workouts-access
        // label, then registers it for search.
        branchRepository.create(
            "main",
            LocalizableString.getString(R.string.women_workout_app_name),
            LocalizableString.getString(ru.lannera.trainer.fit.design.subscription.R.string.label_access_to_workouts),
            ""
        )
            .addToSearch()
    }

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    fun addWeightShortcut() {
        shortcutCompat.addWeightShortcut()
    }

    /**
     * Look entries up by id, not by ordinal: STATISTICS has ordinal 0 but id 1. The names do not
     * match the fragments: LEADERBOARD shows CourseFragment and COURSE shows TypesFragment.
     */
    enum class MainActivityViews(
        val localized: String,
        val id: Int,
        val menuBound: Int,
        val clazz: Class<out Fragment>,
    ) {
        STATISTICS("statistics", 1, R.id.navigation_loss, StatisticsFragment::class.java),
        LEADERBOARD("leaderboard", 0, R.id.navigation_workouts, CourseFragment::class.java),
        COURSE("course", 2, R.id.navigation_tasks, TypesFragment::class.java)
    }

}
