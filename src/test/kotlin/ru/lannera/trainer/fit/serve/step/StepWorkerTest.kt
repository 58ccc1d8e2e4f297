package ru.lannera.trainer.fit.serve.step

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.idleUntil
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository
import ru.lannera.trainer.fit.serve.notification.NotificationCongratulationSteps

/** WorkManager, with the app's HiltWorkerFactory, builds the step workers through the Dagger component and runs them. */
@RunWith(RobolectricTestRunner::class)
class StepWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as TrainingApplication
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)

    @Before
    fun setUp() {
        // Android names the main process after the package; Robolectric leaves it null, and WorkManager runs work only there.
        app.applicationInfo.processName = app.packageName
        shadowOf(app).grantPermissions(ActivityDetectorRepository.NEW_PERMISSION)
        sensors.addSensor(counter)
        // WorkManager keeps its instance in statics, which outlive each test's application: they are cleared, so it
        // starts on first use with this app's configuration (Configuration.Provider), as in the app.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The step counter's next reading, once a worker waits on it. */
    private fun reading(stepsSinceBoot: Float) {
        idleUntil(10_000) { sensors.listeners.isNotEmpty() }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(stepsSinceBoot)).build())
    }

    @Test
    fun theInjectedWorkerStoresItsFlagOnTheFirstStepReading() {
        val request = OneTimeWorkRequestBuilder<StepEventDumpWorker>().build()
        val work = WorkManager.getInstance(app).apply { enqueue(request) }
        fun state() = work.getWorkInfoById(request.id).get()!!.state
        reading(1200f)
        idleUntil(10_000) { state().isFinished }

        // The default factory could not build it (its constructor is @AssistedInject): success comes from the injected worker.
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        assertTrue(TrainingApplication.getPrefs().getBoolean(StepEventDumpWorker.PREF_NOTIFICATION, false))
    }

    @Test
    fun passingTheStepGoalPostsTheCongratulation() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val work = WorkManager.getInstance(app)
        // As TrainingApplication starts the step workers when the permission is granted.
        fun appStart() = app.activityDetectorRepository.run { registerService(); registerAppStartService() }
        appStart()
        // The periodic worker's job goes to the JobService the manifest declares, which Android starts in the background.
        val periodic = work.getWorkInfosForUniqueWork(ActivityDetectorRepository.UNIQUE_FIFTEEN_MINUTES_REQUEST).get().single().id
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs
            .single { it.extras.getString("EXTRA_WORK_SPEC_ID") == periodic.toString() }
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)

        // The first reading is where counting starts; 1500 steps on, the goal of 2000 is not reached yet; at the
        // next start, 2200 steps on, it is passed.
        fun appStartsDone() = idleUntil(10_000) { work.getWorkInfosByTag("AppStartServiceWorker").get().all { it.state.isFinished } }
        reading(1000f)
        appStartsDone()
        appStart()
        reading(2500f)
        appStartsDone()
        assertNull(notifications.getNotification(NotificationCongratulationSteps.NOTIFICATION_ID))
        appStart()
        reading(3200f)
        idleUntil(10_000) { notifications.getNotification(NotificationCongratulationSteps.NOTIFICATION_ID) != null }

        assertNotNull(notifications.getNotification(NotificationCongratulationSteps.NOTIFICATION_ID))
    }
}
