/*
 * Builds the list of statistics cards that dataSet exposes as LiveData, and keeps that list
 * current. The constructor first publishes a default list with zeroed values, then subscribes to
 * four repository streams and handles each on the main thread. On each update a handler copies the
 * current list, replaces the cards it owns and assigns the copy, so observers always receive a new
 * list object. All subscriptions share one CompositeDisposable, which is cleared in onCleared; the
 * remaining methods pass calls on to the step listener, purchase, streak and analytics
 * collaborators.
 */
package ru.lannera.trainer.fit.ui.main.statistics

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToInt

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.RepeatsRepository
import ru.lannera.trainer.fit.repository.StepListenerRepository
import ru.lannera.trainer.fit.repository.StreakRepository
import ru.lannera.trainer.fit.repository.StreakStatus
import ru.lannera.trainer.fit.repository.WeightRepository
import ru.lannera.trainer.fit.subscription.PurchaseService
import ru.lannera.trainer.fit.ui.main.statistics.corner.CornerType

class StatisticsViewModel @Inject constructor(
    private val streakRepository: StreakRepository,
    private val repeatsRepository: RepeatsRepository,
    private val exerciseRepository: ExerciseRepository,
    private val stepListenerRepository: StepListenerRepository,
    private val weightRepository: WeightRepository,
    private val userService: PurchaseService,
    private val eventFacade: AnalyticsModule
) : ViewModel() {

    /**
     * Holds the ordered card list; each subscriber reads the current value and replaces the whole
     * list rather than changing it in place.
     */
    val dataSet: MutableLiveData<List<StatisticsView>> = MutableLiveData()
    private val disposable = CompositeDisposable()

    /**
     * rebuildDataSet must run before the subscriptions so that each handler finds a list to copy;
     * an emission that arrives while the value is null is dropped by the early return.
     */
    init {
        rebuildDataSet()

        // For each streak length emitted, checkStreak runs and its status is paired with that
        // length, so the card never shows a length without a matching fresh status.
        disposable += streakRepository
            .daysFlowable
            .subscribeOn(Schedulers.io())
            .flatMapSingle { currLength ->
                streakRepository
                    .checkStreak()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { status -> Pair(currLength, status) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val set = dataSet.value as? MutableList<StatisticsView> ?: return@subscribe
                // A new list is built instead of editing the current value, so that assigning it
                // to dataSet hands observers a different object.
                val new = mutableListOf<StatisticsView>()
                new.addAll(set)
                // Only the streak card is replaced; every other entry is carried over unchanged.
                new.forEachIndexed { i, view ->
                    if (view is StatisticsView.StreakStatisticsView) {
                        // The shown length is the emitted count only for OnFireStatus; a
                        // restorable or removed streak shows 0, so a length of 12 with
                        // RestorableStatus yields 0. The 30 and the aim weight are passed exactly
                        // as in the default card.
                        new[i] = StatisticsView.StreakStatisticsView(
                            when (pair.second) {
                                is StreakStatus.OnFireStatus -> pair.first
                                is StreakStatus.RestorableStatus -> 0
                                is StreakStatus.RemovedStatus -> 0
                            },
                            30,
                            pair.second,
                            weightRepository.getUserAimWeight()
                        )
                    }
                }

                dataSet.value = new
            }, { e -> Log.e("StatisticsViewModel", "Streak stream failed", e) })

        disposable += exerciseRepository
            .getTotalCompletedDaysFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                val set = dataSet.value as? MutableList<StatisticsView> ?: return@subscribe
                val new = mutableListOf<StatisticsView>()
                new.addAll(set)
                new.forEachIndexed { i, view ->
                    if (view is StatisticsView.StatisticsStatusView) {
                        // The days-active card is found by its heart drawable, so the replacement
                        // keeps the same icon, label and TOP corner and changes only the count.
                        when (view.drawableRes) {
                            R.drawable.ic_statistics_heart -> {
                                new[i] = StatisticsView.StatisticsStatusView(
                                    CornerType.TOP,
                                    R.drawable.ic_statistics_heart,
                                    R.string.label_days_active,
                                    count
                                )
                            }
                        }
                    }
                }

                dataSet.value = new
            }, { e -> Log.e("StatisticsViewModel", "Completed days stream failed", e) })

        disposable += exerciseRepository
            .getTotalCompletedWorkoutsFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                val set = dataSet.value as? MutableList<StatisticsView> ?: return@subscribe
                val new = mutableListOf<StatisticsView>()
                new.addAll(set)
                new.forEachIndexed { i, view ->
                    if (view is StatisticsView.StatisticsStatusView) {
                        // The workouts-completed card is matched by its drawable and only its
                        // count is updated; CornerType.NONE stays as in the default list.
                        when (view.drawableRes) {
                            R.drawable.ic_statistics_workouts_completed -> {
                                new[i] = StatisticsView.StatisticsStatusView(
                                    CornerType.NONE,
                                    R.drawable.ic_statistics_workouts_completed,
                                    R.string.label_workouts_completed,
                                    count
                                )
                            }
                        }
                    }
                }

                dataSet.value = new
            }, { e -> Log.e("StatisticsViewModel", "Completed workouts stream failed", e) })

        // One emission of completed days feeds both the minutes card and the calories card, and
        // each sums getRepeatsSeconds over all the days.
        disposable += exerciseRepository
            .getAllCompletedDaysFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ days ->
                val set = dataSet.value as? MutableList<StatisticsView> ?: return@subscribe
                val new = mutableListOf<StatisticsView>()
                new.addAll(set)
                new.forEachIndexed { i, view ->
                    if (view is StatisticsView.StatisticsStatusView) {
                        when (view.drawableRes) {
                            // The seconds are summed into an Int and divided by 60 with integer
                            // division, so days of 600, 900 and 330 seconds give 1830 seconds and
                            // 30 minutes.
                            R.drawable.ic_statistics_minutes -> {
                                new[i] = StatisticsView.StatisticsStatusView(
                                    CornerType.NONE,
                                    R.drawable.ic_statistics_minutes,
                                    R.string.label_minutes_completed,
                                    (days.map { repeatsRepository.getRepeatsSeconds(it) }.fold(0) { acc, l -> acc + l } / 60).toInt()
                                )
                            }
                            // Seconds become hours as a float and are multiplied by the rate,
                            // which is 70 when the profile weight is zero or negative and 65
                            // otherwise; 5400 seconds at 65 gives 1.5 * 65 = 97.5, rounded to 98.
                            R.drawable.ic_statistics_calories -> {
                                val otherSeconds = days.map { repeatsRepository.getRepeatsSeconds(it) }.fold(0) { acc, l -> acc + l }
                                // Estimate: workout hours times a fixed hourly calorie rate
                                val coef = if (Profile.profile.mUserWeight <= 0f) 70 else 65
                                val cal = (otherSeconds / 3600f) * coef
                                new[i] = StatisticsView.StatisticsStatusView(
                                    CornerType.BOTTOM,
                                    R.drawable.ic_statistics_calories,
                                    R.string.label_calories_burnt,
                                    cal.roundToInt()
                                )
                            }
                        }
                    }
                }

                dataSet.value = new
            }, { e -> Log.e("StatisticsViewModel", "Completed days list stream failed", e) })
    }

    /**
     * Creates six cards in display order: title, streak, days active, workouts, minutes and
     * calories. Counts start at zero and the streak starts as OnFireStatus until the streams emit.
     * TOP and BOTTOM mark the first and last of the four status cards.
     */
    private fun rebuildDataSet() {
        val data = mutableListOf<StatisticsView>()

        data.add(StatisticsView.TitleStatisticsView(LocalizableString.getString(R.string.label_welcome_attraction_title)))
        data.add(
            StatisticsView.StreakStatisticsView(
                0,
                30,
                StreakStatus.OnFireStatus,
                weightRepository.getUserAimWeight()
            )
        )
        data.add(
            StatisticsView.StatisticsStatusView(
                CornerType.TOP,
                R.drawable.ic_statistics_heart,
                R.string.label_days_active,
                0
            )
        )
        data.add(
            StatisticsView.StatisticsStatusView(
                CornerType.NONE,
                R.drawable.ic_statistics_workouts_completed,
                R.string.label_workouts_completed,
                0
            )
        )
        data.add(
            StatisticsView.StatisticsStatusView(
                CornerType.NONE,
                R.drawable.ic_statistics_minutes,
                R.string.label_minutes_completed,
                0
            )
        )
        data.add(
            StatisticsView.StatisticsStatusView(
                CornerType.BOTTOM,
                R.drawable.ic_statistics_calories,
                R.string.label_calories_burnt,
                0
            )
        )

        // LiveData's value setter must be called on the main thread, so the ViewModel has to be
        // constructed there for this assignment to succeed.
        dataSet.value = data
    }

    /**
     * Registers the step listener service; a matching muteUpdates call is expected to unregister
     * it.
     */
    fun listenUpdates() {
        stepListenerRepository.registerService()
    }

    fun isSubscribed(): Boolean {
        // The !! throws a NullPointerException if the subscription LiveData has no value yet.
        return userService.isSubscribed.value!!
    }

    fun muteUpdates() {
        stepListenerRepository.unregisterService()
    }

    /**
     * Returns the repository's Single unchanged; the caller subscribes to it and chooses the
     * schedulers.
     */
    fun restoreStreak(): Single<Boolean> {
        return streakRepository.restoreStreak()
    }

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    /**
     * clear disposes every stream subscription, so no handler writes to dataSet after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        disposable.clear()
    }
}
