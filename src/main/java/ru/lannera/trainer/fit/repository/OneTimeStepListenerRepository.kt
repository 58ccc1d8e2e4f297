/*
 * Turns the cumulative hardware step counter into a step count relative to the previously stored
 * reading. That result is published through stepsSubject. registerService must be called before
 * any events arrive. Each reading is compared with the raw value saved in SharedPreferences, the
 * difference goes to StepsRepository.publishSteps with the current date, and the result is pushed
 * into stepsSubject. Once the subject holds a value, later readings are ignored, and
 * unregisterService clears pending publish subscriptions.
 */
package ru.lannera.trainer.fit.repository

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Date

class OneTimeStepListenerRepository(
    private val context: Context,
    private val stepsRepository: StepsRepository
) : SensorEventListener {
    /**
     * Set only when registerListener returns true, so unregisterService does nothing after a
     * failed registration.
     */
    private var isRegistered = false
    /**
     * New subscribers receive the latest value. While it holds a value, onSensorChanged returns
     * immediately.
     */
    val stepsSubject = BehaviorSubject.create<Int>()
    private val disposable = CompositeDisposable()

    fun registerService() {
        val sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val stepSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Removes any earlier registration of this listener before registering again.
        sensorManager.unregisterListener(this)
        if (sensorManager.registerListener(
                this,
                stepSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        ) isRegistered = true
    }

    fun unregisterService() {
        if (isRegistered) {
            disposable.clear()
            val sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val stepSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            try {
                sensorManager.unregisterListener(this, stepSensor)
            } catch (e: Exception) {
            }
            isRegistered = false
        }
    }

    private fun publishSteps(steps: Int) {
        // On error, 0 is pushed instead, so subscribers still receive a value.
        disposable += stepsRepository.publishSteps(steps, Date())
            .subscribe(
                {
                    stepsSubject.onNext(it)
                },
                {
                    Log.d("TAG", "TAG")
                    stepsSubject.onNext(0)
                }
            )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (stepsSubject.hasValue()) return
        if (event == null) return
        var steps = event.values[0].toInt()
        // A raw reading of 0 is published as 0 without reading or updating the stored value.
        if (steps == 0) {
            publishSteps(0)
            return
        }

        val prefsKey = STEP_SENSOR
        var offset = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE).getInt(FINAL_STEP_OFFSET, 0)
        // No stored offset, or the counter was reset (e.g. after reboot)
        if (offset == 0 || offset > event.values[0]) {
            // Example: a stored 1000 with a reading of 1250 publishes 250 and stores 1250, while a
            // stored 1000 with a reading of 300 uses 300 as the offset and publishes 0.
            offset = steps
        }

        if (event.values[0] > Integer.MAX_VALUE) {
            return
        }

        // The raw reading is saved as the baseline for the next event. commit writes it
        // synchronously before publishing.
        context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE).edit()
            .putInt(FINAL_STEP_OFFSET, steps).commit()
        publishSteps(steps - offset)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private val STEP_SENSOR = "step_sensor"
        private val FINAL_STEP_OFFSET = ":steps:offset"
    }
}
