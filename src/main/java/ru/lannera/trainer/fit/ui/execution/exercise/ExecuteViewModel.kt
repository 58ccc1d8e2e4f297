/*
 * Runs one exercise screen: a per-set countdown, a remaining-sets counter, video widget state and
 * saving completion. setTime seeds timingSubject once, and start then runs a 50 ms main-thread
 * ticker that lowers the remaining milliseconds. When time runs out, changeApproach either starts
 * another set at maxTimeValue or the countdown emits 0 and completes. Video statuses from
 * executorVideoManager go into a StateFlow, starting with an image placeholder. onCleared stops
 * the ticker, clears subscriptions and releases the player.
 */
package ru.lannera.trainer.fit.ui.execution.exercise

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.engine.ExecutorVideoManager
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.views.VideoWidgetStatus

class ExecuteViewModel @Inject constructor(
    private val exerciseRepository: ExerciseRepository,
    private val executorVideoManager: ExecutorVideoManager
) : ViewModel() {

    private var disposable: Disposable? = null

    private var maxSets = 0

    private var timeToFinish: Int = -1
    /**
     * With timeToFinish at -1 this starts as -1000 ms until setTime replaces it.
     */
    var maxTimeValue: Long = TimeUnit.SECONDS.toMillis(timeToFinish.toLong())

    val timingSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    val approachesSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val compositeDisposable = CompositeDisposable()

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * Drops the initial null, so collectors only see statuses after getVideoFlowable has set the
     * image placeholder.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState
        .filter { it != null }.map { it!! }

    fun setMaxSets(sets: Int) {
        this.maxSets = sets
    }

    fun setTime(t: Int) {
        // Only the first call takes effect, because timeToFinish no longer equals -1 afterwards;
        // setTime(30) stores and emits 30000 ms.
        if (timeToFinish == -1) {
            timeToFinish = t
            maxTimeValue = TimeUnit.SECONDS.toMillis(timeToFinish.toLong())
            timingSubject.onNext(TimeUnit.SECONDS.toMillis(timeToFinish.toLong()))
        }
    }

    private var isVideoLoading = false

    fun getMaxSets(): Int {
        return maxSets
    }

    private var isCancelled = false

    /**
     * Returns true when another set begins. That needs approachesSubject to hold a value above 0
     * and maxSets of at least 2: a count of 3 becomes 2 and returns true, while 0 returns false.
     */
    private fun changeApproach(): Boolean {
        var executionFinished = false
        if (approachesSubject.hasValue()) {
            var approaches = approachesSubject.value ?: 0
            if (maxSets >= 2 && approaches > 0) {
                approaches -= 1
                approachesSubject.onNext(approaches)
                executionFinished = true
            }
        }
        return executionFinished
    }

    fun resumePlayer() {
        executorVideoManager.resume()
    }

    fun pausePlayer() {
        executorVideoManager.pause()
    }

    fun getVideoFlowable(video: VideoDbObject, imageUrl: String) {
        // Stops a second call from adding another video subscription for this ViewModel.
        if (isVideoLoading) return
        isVideoLoading = true
        _videoState.value = VideoWidgetStatus.Image(imageUrl)

        compositeDisposable += executorVideoManager.getVideoFlowable(video, imageUrl)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ status ->
                _videoState.value = status
            }, {})
    }

    /**
     * The returned Completable is cold: the insert runs on the io scheduler only when the caller
     * subscribes, and its result arrives on the main thread.
     */
    fun setCompleted(trainingIndex: Int, level: Int, trainingDto: WorkoutDto): Completable {

        val completable = exerciseRepository.insertExerciseCompleted(
            level = level,
            training = trainingIndex,
            day = trainingDto.workout.day,
            exercise = trainingDto.workout.sequence
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return completable
    }

    fun start() {
        isCancelled = false

        // Disposes any earlier ticker so a restart never has two timers decrementing the same
        // subject.
        disposable?.dispose()

        disposable = Observable.interval(
            UPDATE_FREQUENCY_MILLIS.toLong(), TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Drops ticks already queued on the main thread after cancel.
                if (isCancelled) return@subscribe
                val start = timingSubject.value
                // If no time was ever set, the ticker emits 0 and stops itself.
                if (start == null) {
                    timingSubject.onNext(0)
                    disposable?.dispose()
                    disposable = null
                    return@subscribe
                }
                // For example, 120 ms left gives 70, then 20, then -30, which takes the end-of-set
                // branch.
                val interval = start - UPDATE_FREQUENCY_MILLIS
                if (interval <= 0) {
                    if (changeApproach()) {
                        timingSubject.onNext(maxTimeValue)
                    } else {
                        timingSubject.onNext(0)
                        // After onComplete the subject emits nothing more, so a later start cannot
                        // restart this countdown.
                        timingSubject.onComplete()
                        disposable?.dispose()
                        disposable = null
                    }
                } else {
                    timingSubject.onNext(interval)
                }
            }, {})
    }

    fun cancel() {
        isCancelled = true
        disposable?.dispose()
        disposable = null
    }

    override fun onCleared() {
        cancel()
        compositeDisposable.clear()
        // Released only here, once the ViewModel is cleared.
        executorVideoManager.player.release()
        super.onCleared()
    }

    companion object {
        private const val UPDATE_FREQUENCY_MILLIS = 50
    }
}
