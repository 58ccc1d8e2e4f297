/*
 * Builds the list for the harmful-products screen: five fixed recommendation texts, then one
 * calories item, published through dataSet. The calories item starts at zero. Each time the
 * calories stream emits, a new copy of the list with fresh figures is published. A day-change
 * stream re-creates that calories subscription, and onCleared disposes both subscriptions.
 */
package ru.lannera.trainer.fit.ui.harmful

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.model.HarmfulPresentation
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.CaloriesRepository
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository
import ru.lannera.trainer.fit.subscription.PurchaseService

class HarmfulViewModel @Inject constructor(
    private val caloriesRepository: CaloriesRepository,
    private val dayWatcherRepository: DayWatcherRepository,
    private val userService: PurchaseService,
    private val eventFacade: AnalyticsModule) : ViewModel()
{
    /**
     * BehaviorSubject keeps the latest list, so a subscriber that arrives later receives the
     * current list at once.
     */
    val dataSet = BehaviorSubject.create<List<HarmfulPresentation>>()
    private val disposable = CompositeDisposable()
    /**
     * Held apart from the composite so reattachCaloriesWatcher can drop just this subscription and
     * replace it.
     */
    private var caloriesDisposable: Disposable? = null
    var hasLaunchedSubscription = false

    init {
        val list: MutableList<HarmfulPresentation> = ArrayList()
        list.add(HarmfulPresentation.HarmfulObject(LocalizableString.getString(R.string.recommendation_soft_drink)))
        list.add(HarmfulPresentation.HarmfulObject(LocalizableString.getString(R.string.recommendation_flour_products)))
        list.add(HarmfulPresentation.HarmfulObject(LocalizableString.getString(R.string.recommendation_fast_food)))
        list.add(HarmfulPresentation.HarmfulObject(LocalizableString.getString(R.string.recommendation_sweet_products)))
        list.add(HarmfulPresentation.HarmfulObject(LocalizableString.getString(R.string.recommendation_eating_time)))
        // Placeholder shown until the first calories value arrives; the update code finds it by
        // type, not by position.
        list.add(HarmfulPresentation.CaloriesBurnt(0, 0))
        dataSet.onNext(list)
        // Runs after the first onNext so the emission handler has a list to copy; the handler
        // returns early while dataSet has no value.
        reattachCaloriesWatcher()

        // Re-subscribe to the calories stream whenever the day changes
        val dayWatcherDisposable = dayWatcherRepository.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ reattachCaloriesWatcher() }, {  })

        disposable += dayWatcherDisposable
    }

    fun isSubscribed(): Boolean {
        return userService.isSubscribed.value as Boolean
    }

    private fun reattachCaloriesWatcher() {
        // Dispose the previous subscription first so only one calories stream writes into dataSet.
        caloriesDisposable?.dispose()
        caloriesDisposable = caloriesRepository.provideCaloriesFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ calories: Int ->
                val newValue = dataSet.value as? MutableList<HarmfulPresentation> ?: return@subscribe
                // A new list is built instead of editing the current one, so the value dataSet
                // already holds stays unchanged.
                val copy: MutableList<HarmfulPresentation> = ArrayList(newValue)

                // Replace the calories item with the fresh values
                copy.forEachIndexed { index, dPres ->
                    if (dPres is HarmfulPresentation.CaloriesBurnt) {
                        // The daily target is read on every emission; for example, calories 350
                        // with a daily target of 2000 gives CaloriesBurnt(350, 2000) at the last
                        // position.
                        copy[index] = HarmfulPresentation.CaloriesBurnt(calories, caloriesRepository.provideUserDailyCalories())
                    }
                }

                dataSet.onNext(copy)
            }, { })
    }

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    override fun onCleared() {
        // The calories subscription is not in the composite, so it is disposed here on its own;
        // clear then disposes the day watcher.
        caloriesDisposable?.run { dispose() }
        disposable.clear()
        super.onCleared()
    }
}
