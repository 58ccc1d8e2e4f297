/*
 * Schedules StepDumperWorker and StepEventDumpWorker through WorkManager and handles the activity
 * recognition permission. registerAppStartService queues one immediate run and first cancels any
 * pending run with the same tag. registerService may queue a one-time dump 40 minutes out,
 * depending on a prefs key. It also sets up two unique periodic runs, every 15 minutes and hourly
 * near the end of each hour, and each replaces its previous schedule. The permission methods
 * prompt only on Android Q and later, and only while the permission is missing.
 */
package ru.lannera.trainer.fit.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.serve.step.StepDumperWorker
import ru.lannera.trainer.fit.serve.step.StepEventDumpWorker

class ActivityDetectorRepository(@ApplicationContext val context: Context) {

    fun unregisterService(){
    }

    /**
     * Зарегистрировать сервис запущенный при открытии приложения
     */
    fun registerAppStartService() {

        // Every constraint is relaxed so charging, network and battery state never hold the work
        // back.
        val workerConstraints: Constraints = Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(false)
            .build()

        val serviceWorkerRequestPeriodic = OneTimeWorkRequestBuilder<StepDumperWorker>()
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .addTag("AppStartServiceWorker")
            .setConstraints(workerConstraints)
            .build()

        val workManager = WorkManager.getInstance(context)
        // Cancelling the tag first means repeated launches do not stack app-start requests.
        workManager.cancelAllWorkByTag("AppStartServiceWorker")
        workManager.enqueue(serviceWorkerRequestPeriodic)
    }

    fun registerService(){
        val workerAlwaysStartConstraints: Constraints = Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(false)
            .setRequiresDeviceIdle(false)
            .build()

        // 15 minutes is WorkManager's minimum period, and the equal initial delay puts the first
        // run one full period after registration.
        val serviceWorkerRequestPeriodic =
            PeriodicWorkRequestBuilder<StepDumperWorker>(15, TimeUnit.MINUTES)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .addTag(UNIQUE_FIFTEEN_MINUTES_REQUEST)
                .setConstraints(workerAlwaysStartConstraints)
                .build()


        // Start 30 seconds before the next full hour
        val beginningOfHour = Calendar.getInstance().apply {
            // For example, at 14:20:10 this gives 15:20:10, then 15:00:00, then 14:59:30 after the
            // steps below.
            add(Calendar.HOUR_OF_DAY, 1) //+1HOUR!!
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.SECOND, -30)
        }.timeInMillis
        // This is the delay from now until that target: for 14:20:10 it is 39 min 20 s.
        val millisecondsSinceBeginningOfHour =
            beginningOfHour - Calendar.getInstance().timeInMillis
        val serviceWorkerRequestEveryHour =
            PeriodicWorkRequestBuilder<StepDumperWorker>(1, TimeUnit.HOURS)
                .setInitialDelay(millisecondsSinceBeginningOfHour, TimeUnit.MILLISECONDS)
                .setConstraints(workerAlwaysStartConstraints)
                .addTag(UNIQUE_END_OF_HOUR_REQUEST)
                .build()

        //ФУНКЦИОНАЛ ДМАПА
        WorkManager.getInstance(context).apply {
            cancelAllWorkByTag("AppEventDumpWorker")

            // The dump is queued only while prefs lack this key. The cancel above runs regardless,
            // so once the key exists any pending dump is dropped.
            if (":pref:success_work:dump" !in TrainingApplication.getPrefs()) {
                val stepDumpRequest = OneTimeWorkRequestBuilder<StepEventDumpWorker>()
                    .setInitialDelay(40, TimeUnit.MINUTES)
                    .addTag("AppEventDumpWorker")
                    .setConstraints(workerAlwaysStartConstraints)
                    .build()
                enqueue(stepDumpRequest)
            }

            // REPLACE cancels the existing unique work, so every call restarts the 15-minute
            // schedule from its initial delay.
            enqueueUniquePeriodicWork(
                UNIQUE_FIFTEEN_MINUTES_REQUEST,
                ExistingPeriodicWorkPolicy.REPLACE,
                serviceWorkerRequestPeriodic
            )

            // The hourly schedule is replaced the same way, and its end-of-hour alignment is
            // recomputed on each call.
            enqueueUniquePeriodicWork(
                UNIQUE_END_OF_HOUR_REQUEST,
                ExistingPeriodicWorkPolicy.REPLACE,
                serviceWorkerRequestEveryHour
            )
        }
    }

    /**
     * Passes request code 0, and shows nothing below Android Q or once the permission is granted.
     */
    fun requestPermissions(activity: FragmentActivity){
        if (hasPermissions()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

        if (ContextCompat.checkSelfPermission(
                activity,
                NEW_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ){
            ActivityCompat.requestPermissions(activity, arrayOf(NEW_PERMISSION),0)
        }
    }

    fun requestPermissions(fragment: Fragment){
        if (hasPermissions()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return

        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                NEW_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ){
            // Uses the fragment's own request so the result goes to that fragment rather than its
            // activity.
            fragment.requestPermissions(arrayOf(NEW_PERMISSION),0)
        }
    }

    fun hasPermissions(): Boolean {
        // Below Android Q the permission counts as granted, since activity recognition became a
        // runtime permission only in Q.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context,
            NEW_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val NEW_PERMISSION = Manifest.permission.ACTIVITY_RECOGNITION

        /**
         * These strings serve both as work tags and as unique work names for the two periodic
         * schedules.
         */
        const val UNIQUE_FIFTEEN_MINUTES_REQUEST = "fifteen_minutes_tag"
        const val UNIQUE_END_OF_HOUR_REQUEST = "end_of_hour_tag"
    }

}
