/*
 * Collects step increments from the device's step sensor, adds them to a pending count, saves that
 * count through StepsRepository and publishes the saved result on stepsFlowable. Each sensor
 * callback and each day-watcher emission starts a save, and the mutex runs saves one at a time.
 * registerService and unregisterService each run only when the registered flag changes state.
 */
package ru.lannera.trainer.fit.repository

import android.content.Context
import android.content.pm.PackageManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository
import ru.lannera.trainer.fit.serve.step.StepCounterSensor
import ru.lannera.trainer.fit.serve.step.StepLow19ApiSensor
import ru.lannera.trainer.fit.serve.step.StepSensorDelegate

class StepListenerRepository(
    private val context: Context,
    private val stepLow19ApiSensor: StepLow19ApiSensor,
    private val stepCounterSensor: StepCounterSensor,
    private val dayWatcherRepository: DayWatcherRepository,
    private val stepsRepository: StepsRepository
) : StepSensorDelegate {

    /**
     * Receives the value commitSteps returns, or 0 when it returns -1, and replays the latest
     * value to new subscribers.
     */
    val stepsFlowable: BehaviorSubject<Int> = BehaviorSubject.create()

    private var totalSteps = 0
    private val saveMutex = Mutex()
    private val isRegistered = AtomicBoolean(false)
    private var dayWatcherDisposable: Disposable? = null

    private fun isSupportStepCounter(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
    }

    private suspend fun saveSteps() {
        saveMutex.withLock {
            // Steps arriving during the commit stay pending: with 5 pending and 3 more arriving, 8
            // - 5 = 3 remain for the next save.
            val pending = synchronized(this) { totalSteps }
            val saveSteps = stepsRepository.commitSteps(pending, Calendar.getInstance().time)
            if (saveSteps != -1) {
                stepsFlowable.onNext(saveSteps)
            } else {
                stepsFlowable.onNext(0)
            }
            // Subtract the committed amount, so totalSteps only holds steps not yet passed to commitSteps.
            synchronized(this) { totalSteps -= pending }
        }
    }

    override fun didReceiveStep(needFlush: Boolean, newStep: Int) {
        synchronized(this) { totalSteps += newStep }
        // Each step launches its own save, and saves queue on saveMutex.
        GlobalScope.launch { saveSteps() }
    }

    fun registerService() {
        // Calling this again while registered does nothing.
        if (isRegistered.getAndSet(true)) return

        dayWatcherDisposable?.dispose()
        // Each emission saves the pending steps on the main thread.
        dayWatcherDisposable = dayWatcherRepository.observable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { GlobalScope.launch(Dispatchers.Main) { saveSteps() } },
                {}
            )

        // Uses the hardware step counter when the device reports that feature, otherwise the
        // fallback sensor.
        if (isSupportStepCounter()) {
            stepCounterSensor.delegate = this
            stepCounterSensor.registerToSensor()
        } else {
            stepLow19ApiSensor.delegate = this
            stepLow19ApiSensor.registerSensor()
        }
    }

    fun unregisterService() {
        if (!isRegistered.getAndSet(false)) return

        dayWatcherDisposable?.dispose()
        // Checks the same feature as registerService, so it unregisters the sensor that
        // registerService chose.
        if (isSupportStepCounter()) {
            stepCounterSensor.unregisterSensorListener()
        } else {
            stepLow19ApiSensor.unregisterSensor()
        }
    }

    /**
     * Reads the repository's total, which leaves out steps still pending here.
     */
    fun getTotalTodaySteps() = stepsRepository.totalTodaySteps
}
