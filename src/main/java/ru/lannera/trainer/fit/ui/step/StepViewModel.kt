/*
 * Keeps today's step record in LiveData for the UI. It binds to a stream from StepsRepository at
 * construction and again each time DayWatcherRepository emits, so the value follows the current
 * day. The day-change subscription lives in compositeDisposable for the whole lifetime. The step
 * subscription is held on its own because each rebind replaces it, and onCleared releases both.
 * The other methods pass straight through to the step listener and activity detector repositories.
 */
package ru.lannera.trainer.fit.ui.step

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Date
import javax.inject.Inject
import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository
import ru.lannera.trainer.fit.repository.StepListenerRepository
import ru.lannera.trainer.fit.repository.StepsRepository
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository

class StepViewModel @Inject constructor(
	private val dayWatcherRepository: DayWatcherRepository,
	private val stepsRepository: StepsRepository,
	private val stepListenerRepository: StepListenerRepository,
	private val activityDetectorRepository: ActivityDetectorRepository
) : ViewModel() {

	private val compositeDisposable = CompositeDisposable()

	/**
	 * Current today-stream subscription, kept out of compositeDisposable so reboundDate can
	 * dispose just this one before replacing it.
	 */
	private var disposable: Disposable? = null

	val stepObject = MutableLiveData<StepDayObject>()

	init {
		reboundDate()

		// Errors are swallowed, but an error still ends this subscription, after which day changes
		// no longer trigger a rebind.
		val disposable: Disposable = dayWatcherRepository.observable
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ reboundDate() },
				{ }
			)

		compositeDisposable += disposable
	}

	fun listenUpdates() {
		stepListenerRepository.registerService()
	}

	fun muteUpdates() {
		stepListenerRepository.unregisterService()
	}

	private fun reboundDate() {
		// Drops the previous day's stream first so two subscriptions never write to stepObject at
		// once.
		disposable?.dispose()
		disposable = stepsRepository.getTodayFlowable()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					stepObject.value = it
				},
				{
					// On error, publishes a zero-step record stamped with the current time and an
					// empty list, so observers still receive a value.
					stepObject.postValue(StepDayObject(StepObject(Date(), 0), listOf()))
				}
			)

	}

	override fun onCleared() {
		super.onCleared()

		compositeDisposable.clear()
		disposable?.dispose()

	}

	fun requestPermissions(stepActivity: AppCompatActivity) {
		activityDetectorRepository.requestPermissions(stepActivity)
	}

	fun registerService() {
		activityDetectorRepository.registerService()
	}
}
