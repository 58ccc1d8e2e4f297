/*
 * Turns the cumulative step-counter sensor into step increments for a delegate. Each event is
 * compared with the last reading kept in private SharedPreferences, and the difference is passed
 * to the delegate. The new reading then becomes the next baseline, so callers get the steps since
 * the previous event, not a running total.
 */
package ru.lannera.trainer.fit.serve.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log

class StepCounterSensor(val context: Context) : SensorEventListener {
    var delegate: StepSensorDelegate? = null
    private var lastOffsetSaveTime: Long = 0
    private var totalCount = 0

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        if (sensorEvent == null) return
        val totalStepsFromBoot: Int = sensorEvent.values[0].toInt()
        // A zero reading is passed on as zero steps and leaves the stored baseline untouched.
        if (totalStepsFromBoot == 0) {
            delegate?.didReceiveStep(true, 0)
            return
        }


        var offset = context.getSharedPreferences(STEP_SENSOR, Context.MODE_PRIVATE).getInt(FINAL_STEP_OFFSET, 0)

        // A missing baseline, or one larger than the reading (as when a reboot resets the
        // counter), is replaced by the reading itself, which gives zero steps. For example, a
        // stored 1000 and a reading of 50 report 0 and store 50.
        if (offset == 0 || offset > sensorEvent.values[0]) {

            offset = totalStepsFromBoot
        }
        if (sensorEvent.values[0] > Int.MAX_VALUE.toFloat()) {
            return
        }
        // Example: a stored 1000 and a reading of 1012 report 12, and then 1012 is saved. commit
        // writes synchronously, so the next event sees the new baseline.
        totalCount = totalStepsFromBoot - offset
        context.getSharedPreferences(STEP_SENSOR, Context.MODE_PRIVATE).edit().putInt(FINAL_STEP_OFFSET, totalStepsFromBoot).commit()
        lastOffsetSaveTime = System.currentTimeMillis()

        delegate?.didReceiveStep(true, totalCount)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun registerToSensor() {
        val sensorManager: SensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Removing any earlier registration first stops repeated calls from attaching this
        // listener twice.
        unregisterSensorListener()
        // Samples as fast as the device allows but lets the system batch events for up to one
        // second. The boolean result is only logged; it is false, for example, when the device has
        // no step counter.
        val result: Boolean = sensorManager.registerListener(
            this,
            sensor,
            SensorManager.SENSOR_DELAY_FASTEST,
            MICROSECONDS_IN_ONE_SECONDS.toInt()
        )

        Log.d("StepCounterSensor","result $result")
    }

    fun unregisterSensorListener() {
        val sensorManager: SensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        try {
            sensorManager.unregisterListener(this, sensor)
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val STEP_SENSOR = "step_sensor"
        private const val FINAL_STEP_OFFSET = ":steps:offset"
        private const val MICROSECONDS_IN_ONE_SECONDS = 1000L * 1000L
        private const val MICROSECONDS_IN_ONE_MINUTE = MICROSECONDS_IN_ONE_SECONDS * 60
    }

}
