/*
 * Checks that the pedometer screen updates while it is open when the step counter reports new
 * readings. Before the activity is built, the test grants the permission, reports the step-counter
 * feature, registers a counter sensor and stores a height. It waits for the zero count, then sends
 * two readings and waits for the count to follow. It then checks the shown steps, the distance
 * unit and the calories. Each wait idles for up to 10 000 ms.
 */
package ru.lannera.trainer.fit.ui.step

import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.idleUntil
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository

/** The open pedometer screen follows the step counter: steps, distance and calories. */
@RunWith(RobolectricTestRunner::class)
class StepActivityTest {

    @Test
    fun aStepReadingUpdatesTheOpenScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ActivityDetectorRepository.NEW_PERMISSION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) }
        // The height drives the distance and calories below. 170 cm gives the 0.795 m step used in
        // the calorie check.
        Profile.profile.saveHeight(170f)
        val activity = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        val steps = activity.findViewById<TextView>(R.id.stepCountView)!!
        // The readings are not sent until the screen shows its starting zero count.
        idleUntil(10_000) { steps.text.startsWith("0/") }

        // The counter's first reading is where counting starts; the next one is 150 steps on.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1000f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1150f)).build())
        // 1150 minus the first reading of 1000 gives the 150 steps shown.
        idleUntil(10_000) { steps.text.startsWith("150/") }

        // The number after the slash is the goal shown beside the count.
        assertEquals("150/2000", steps.text.toString())
        // Only the unit is checked: 150 × 0.795 m is about 119 m. The calories below are 150 /
        // 2024 × 87.96 ≈ 6.5188, shown as 6.52.
        assertTrue(activity.findViewById<TextView>(R.id.totalDistanceView)!!.text.endsWith(" m"))
        // 150 steps of 0.795 m (170 cm tall) at 70 kg: 2024 steps and 87.96 kcal to the mile.
        assertEquals("6.52 kcal", activity.findViewById<TextView>(R.id.totalCaloriesView)!!.text.toString())
    }
}
