/*
 * Background WorkManager job that waits for a first reading from the step listener and records in
 * a preference flag that one arrived. Once the flag exists, every later run returns success
 * immediately. The flag is written only after a step value arrives. The listener service is
 * registered before the wait and unregistered on success, error or disposal, and the wait is
 * limited to 20 seconds.
 */
package ru.lannera.trainer.fit.serve.step

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.await
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository
import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository

@HiltWorker
class StepEventDumpWorker @AssistedInject constructor(@Assisted appContext: Context, @Assisted workerParams: WorkerParameters, private val oneTimeStepListenerRepository: OneTimeStepListenerRepository, private val activityDetectorRepository: ActivityDetectorRepository) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {

        if (TrainingApplication.getPrefs().contains("${PREF_NOTIFICATION}")) {
            return Result.success()
        }

        // Missing permissions end the run as success without setting the flag, so a later run
        // checks again.
        if (!activityDetectorRepository.hasPermissions()) return Result.success()

        try {
            oneTimeStepListenerRepository.registerService()
        } catch (ignored: Exception) {}
        // The step value itself is ignored; only its arrival matters.
        return Single.fromObservable(
            oneTimeStepListenerRepository.stepsSubject
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapSingle {
                    if (!TrainingApplication.getPrefs().contains("${PREF_NOTIFICATION}")) {
                        // commit writes synchronously, so the flag is stored before the work
                        // reports success. If no value arrives within 20 seconds, the timeout
                        // fails the work and the flag stays unset, so the next run tries again.
                        TrainingApplication.getPrefs().edit().putBoolean("${PREF_NOTIFICATION}",true).commit()
                    }
                    Single.just(Result.success())
                })
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { oneTimeStepListenerRepository.unregisterService() }
            .doOnDispose { oneTimeStepListenerRepository.unregisterService() }
            .doOnError { oneTimeStepListenerRepository.unregisterService() }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .timeout(20, TimeUnit.SECONDS)
            .await()
    }

    companion object {
        /**
         * Key of the flag in TrainingApplication.getPrefs(). Renaming it makes existing installs run
         * the step read again.
         */
        const val PREF_NOTIFICATION = ":pref:success_work:dump"
    }
}
