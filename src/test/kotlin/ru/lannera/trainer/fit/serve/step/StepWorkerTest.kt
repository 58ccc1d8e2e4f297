package ru.lannera.trainer.fit.serve.step

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository

/** WorkManager, with the app's HiltWorkerFactory, builds StepEventDumpWorker through the Dagger component and runs it. */
@RunWith(RobolectricTestRunner::class)
class StepWorkerTest {

    @Test
    fun theInjectedWorkerStoresItsFlagOnTheFirstStepReading() {
        val app = RuntimeEnvironment.getApplication() as TrainingApplication
        // Android names the main process after the package; Robolectric leaves it null, and WorkManager runs work only there.
        app.applicationInfo.processName = app.packageName
        shadowOf(app).grantPermissions(ActivityDetectorRepository.NEW_PERMISSION)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) }
        val request = OneTimeWorkRequestBuilder<StepEventDumpWorker>().build()
        // WorkManager starts on first use with the app's configuration (Configuration.Provider), as in the app.
        val work = WorkManager.getInstance(app).apply { enqueue(request) }
        fun state() = work.getWorkInfoById(request.id).get()!!.state
        val end = System.currentTimeMillis() + 10_000
        // The worker waits on the step counter for its first reading.
        while (sensors.listeners.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1200f)).build())
        while (!state().isFinished && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // The default factory could not build it (its constructor is @AssistedInject): success comes from the injected worker.
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        assertTrue(TrainingApplication.getPrefs().getBoolean(StepEventDumpWorker.PREF_NOTIFICATION, false))
    }
}
