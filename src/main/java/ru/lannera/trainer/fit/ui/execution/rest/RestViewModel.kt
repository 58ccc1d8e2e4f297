/*
 * Drives a rest-period screen with a one-second countdown published through timeSubject and a
 * video widget state fed from ExecutorVideoManager. setData seeds the countdown once. start then
 * ticks it down on the main thread until the next value would go below zero, and at that point
 * completes the subject; cancel stops the ticking. getVideoFlowable shows an image first, then
 * forwards each status the manager emits into videoState. onCleared tears down both subscriptions
 * and releases the player.
 */
package ru.lannera.trainer.fit.ui.execution.rest

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.engine.ExecutorVideoManager
import ru.lannera.trainer.fit.views.VideoWidgetStatus

class RestViewModel @Inject constructor(
    private val executorVideoManager: ExecutorVideoManager
) : ViewModel() {

    private var disposable: Disposable? = null
    private var isVideoLoading = false
    /**
     * -1 means setData has not run yet; once it holds any other value, later seeding is blocked.
     */
    private var timeToFinish = -1
    var initialMaxTime = -1

    val timeSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private val compositeDisposable = CompositeDisposable()

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * Drops the initial null, so collectors receive only statuses set by getVideoFlowable.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState.filter { it != null }.map { it!! }

    fun setData(time: Int) {
        if (timeToFinish == -1) {
            timeToFinish = time
            initialMaxTime = time
            // Emits the starting value at once, so observers see the full time before the first
            // tick.
            timeSubject.onNext(time)
        }
    }

    fun start() {
        // Disposes any earlier ticker, so repeated start calls still decrement only once per
        // second.
        cancel()
        disposable = Observable
            .interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reached when start runs before setData: the first tick completes the subject
                // instead of counting.
                if (!timeSubject.hasValue()) {
                    disposable?.dispose()
                    timeSubject.onComplete()
                    return@subscribe
                }
                else {
                    val subjectValue = timeSubject.value!!
                    val next = subjectValue - 1
                    // Example: seeded with 3, the ticks emit 2, 1 and 0, and the fourth tick
                    // computes -1 and completes the subject.
                    if (next < 0) {
                        disposable?.dispose()
                        timeSubject.onComplete()
                        return@subscribe
                    } else {
                        timeSubject.onNext(timeSubject.value!! - 1)
                    }
                }
            }, {})
    }

    fun resumePlayer() {
        executorVideoManager.resume()
    }

    fun pausePlayer() {
        executorVideoManager.pause()
    }

    fun getVideoFlowable(video: VideoDbObject, imageUrl: String) {
        if (!isVideoLoading) {
            // The flag is never cleared, so only the first call subscribes; later calls leave the
            // current stream in place.
            isVideoLoading = true
            _videoState.value = VideoWidgetStatus.Image(imageUrl)
            val d = executorVideoManager
                .getVideoFlowable(video, imageUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _videoState.value = it },
                    { }
                )
            // Held so that onCleared can dispose the video subscription together with the
            // ViewModel.
            compositeDisposable += d
        }
    }

    fun cancel() {
        // Nulling the field afterwards means any cancel call after the first does nothing more.
        disposable?.dispose()
        disposable = null
    }

    override fun onCleared() {
        cancel()
        compositeDisposable.clear()
        executorVideoManager.player.release()
        super.onCleared()
    }
}
