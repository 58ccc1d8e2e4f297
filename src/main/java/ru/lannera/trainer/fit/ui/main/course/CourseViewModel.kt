/*
 * Holds the course rows for the screen. It subscribes to CourseDataSource and pushes each emitted
 * list into dataObservable, a BehaviorSubject that replays the latest list to late observers. Each
 * emission of the profile's training level runs renewSet() again, which replaces the source
 * subscription. It also passes analytics events, the app bundle and the subscription flag through
 * to the UI.
 */
package ru.lannera.trainer.fit.ui.main.course

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.app.AppEnum
import ru.lannera.trainer.fit.repository.app.AppRepository
import ru.lannera.trainer.fit.subscription.PurchaseService

class CourseViewModel @Inject constructor(
    private val courseDataSource: CourseDataSource,
    private val appRepository: AppRepository,
    private val userService: PurchaseService,
    private val eventFacade : AnalyticsModule
) : ViewModel() {

    private var mainDisposable: Disposable? = null
    private val disposable = CompositeDisposable()
    val dataObservable: BehaviorSubject<List<CourseView>> = BehaviorSubject.create()

    fun logEvent(event: EventPrototypeInterface) =  eventFacade.logEvent(event)

    fun getBundle(): AppEnum = appRepository.bundle

    /**
     * The !! throws if isSubscribed holds no value yet.
     */
    fun isSubscribed() = userService.isSubscribed.value!!

    init {
        // Loads rows at once, without waiting for the first training-level emission.
        renewSet()
        val subscribe = Profile.profile.trainingLevel
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                renewSet()
            }, {
            })

        disposable += subscribe
    }

    fun renewSet() {
        // Drops the previous source subscription, so only one flow feeds dataObservable. Without
        // this, lists from a stale level could interleave with new ones.
        mainDisposable?.dispose()

        // The error handler is empty. A failure ends only this subscription, and dataObservable
        // keeps its last list without receiving onError.
        mainDisposable = courseDataSource
            .getDataFlowable().subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                dataObservable.onNext(it)
            }, {

            } )

    }

    /**
     * mainDisposable is not in the CompositeDisposable, so it has to be disposed on its own.
     */
    override fun onCleared() {
        mainDisposable?.dispose()
        disposable.clear()
        super.onCleared()
    }

}
