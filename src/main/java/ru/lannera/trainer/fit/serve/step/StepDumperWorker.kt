/*
 * Background WorkManager job that reads one step count and, when that count meets the profile's
 * daily goal, marks the day as completed in the streak repository. If the streak changed, it also
 * notifies the user. The job registers the step listener service, waits for the first value on its
 * steps subject, and unregisters the service whether the chain succeeds, fails or is disposed. The
 * whole chain is limited to 20 seconds and is bridged to the coroutine with await.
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
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.await
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository
import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository
import ru.lannera.trainer.fit.repository.StreakRepository
import ru.lannera.trainer.fit.serve.notification.NotificationCongratulationSteps

@HiltWorker
class StepDumperWorker @AssistedInject constructor(
    @Assisted
    appContext: Context,
    @Assisted
    workerParams: WorkerParameters,
    private val oneTimeStepListenerRepository: OneTimeStepListenerRepository,
    private val activityDetectorRepository: ActivityDetectorRepository,
    private val streakRepository: StreakRepository
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Without the needed permissions the job ends as success, so WorkManager does not retry
        // it.
        if (!activityDetectorRepository.hasPermissions()) return Result.success()
        try {
            // A failure to start the service is ignored; the chain still runs and relies on the
            // timeout if no value arrives.
            oneTimeStepListenerRepository.registerService()
        } catch (ignored: Exception) {
        }

        // The timeout sits below the cleanup hooks. When it fires, it disposes the upstream chain,
        // so doOnDispose unregisters the service. The TimeoutException, like any error from the
        // streak write, is then thrown by await and fails the work.
        return Single.fromObservable(
            oneTimeStepListenerRepository.stepsSubject
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapSingle { steps ->
                    if (steps >= Profile.profile.mUserStepsGoal) {
                        // Only the first emitted count is checked. With a goal of 8000, a count of
                        // 8000 or more takes this streak path, while 7999 ends at once with
                        // success.
                        return@flatMapSingle streakRepository
                            .setStepsCompleted(Date())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .flatMap { streakUpdateResponse ->
                                if (
                                    streakUpdateResponse is StreakUpdateDayResponse.Updated
                                    ||
                                    streakUpdateResponse is StreakUpdateDayResponse.Created
                                )
                                    // Only a response saying the day was created or updated
                                    // triggers the congratulation. A notification error is turned
                                    // into success, so the streak write still counts.
                                    NotificationCongratulationSteps(applicationContext)
                                        .notifyUser()
                                        .map {
                                            Result.success()
                                        }
                                        .onErrorReturn {
                                            Result.success()
                                        }
                                else Single.just(Result.success())
                            }
                    } else return@flatMapSingle Single.just(Result.success())
                })
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { oneTimeStepListenerRepository.unregisterService() }
            .doOnDispose { oneTimeStepListenerRepository.unregisterService() }
            .doOnError { oneTimeStepListenerRepository.unregisterService() }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .timeout(20, TimeUnit.SECONDS)
            .await()
    }
}
