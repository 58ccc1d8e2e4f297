/*
 * Runs one workout-day screen. It loads the day's workouts once and turns them into a flat list of
 * start, exercise and rest items that the screen reads by the index currentExercise. It also
 * coordinates music, speech and ding audio, and records completion when the workout ends. setData
 * must run before trainingSetData or dataStreamData is first read, because those lazy streams
 * capture training, level, day and dataSource at that moment. currentState drives music resume and
 * pause, speech and volume status together set the music level, and finishWorkout stores progress
 * and updates the workout shortcut.
 */
package ru.lannera.trainer.fit.ui.execution

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Collections
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.ShortcutCompat
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.RepeatsRepository
import ru.lannera.trainer.fit.repository.branch.BranchRepository
import ru.lannera.trainer.fit.repository.s3.MusicRepository
import ru.lannera.trainer.fit.serve.AudioController
import ru.lannera.trainer.fit.serve.DingCompat
import ru.lannera.trainer.fit.serve.SpeechManager
import ru.lannera.trainer.fit.subscription.PurchaseService
import ru.lannera.trainer.fit.ui.execution.controller.VolumeManager
import ru.lannera.trainer.fit.ui.execution.controller.VolumeStatus

class TaskExecutionViewModel @Inject constructor(
    private val eventFacade: AnalyticsModule,
    private val databaseRepository: DatabaseRepository,
    private val repeatsRepository: RepeatsRepository,
    private val shortcutCompat: ShortcutCompat,
    private val exerciseRepository: ExerciseRepository,
    private val branchRepository: BranchRepository,
    private val userService: PurchaseService,
    private val dingCompat: DingCompat,
    private val musicRepository: MusicRepository,
    private val executorMusicManager: ExecutorMusicManager,
    private val speechManager: SpeechManager,
    private val volumeManager: VolumeManager,
    private val audioController: AudioController,
) :
    ViewModel() {

    /**
     * Holds the music subscription made in init; onCleared clears it.
     */
    private val disposable = CompositeDisposable()

    var isReady = false

    /**
     * Index into currentItems. Any negative value, including the initial -1, makes getCurrentItem
     * return null.
     */
    var currentExercise = -1

    /**
     * Wrapped so that each single call (clear, addAll, get, size) is synchronized on the list.
     */
    private val currentItems: MutableList<ExecutingPresentation> =
        Collections.synchronizedList(mutableListOf())

    val currentState = MutableStateFlow(WorkingState.ONGOING)

    /**
     * The value -1 marks these as unset; setData assigns all four fields only while at least one
     * is still -1.
     */
    private var training: Int = -1
    private var level: Int = -1
    private var day: Int = -1

    /**
     * Assigned in init to the wall-clock time in milliseconds at which the ViewModel was created.
     */
    var spentTime: Long

    private var dataSource: DataSourcesProvider = DataSourcesProvider.FEMALE

    val volumeStatus = volumeManager.volumeStatus

    private var dingDisposable: Disposable? = null

    /**
     * take(1) keeps only the first database emission. The map hands on a copy of that list and
     * sets isReady as a side effect.
     */
    val trainingSetData: Flowable<List<WorkoutDto>> by lazy {
        databaseRepository.getDayWorkoutsFlowable(dataSource, training, level, day).take(1).map {
            it.toMutableList().toList().apply {
                isReady = true
            }
        }
    }

    /**
     * For workouts with sequences 1, 2, 3 this emits [StarterData, Data(1), Rest(next 2, dto of
     * 2nd), Data(2), Rest(next 3, dto of 3rd), Data(3)], six items, and mirrors them into
     * currentItems.
     */
    val dataStreamData: Flowable<List<ExecutingPresentation>> by lazy {
        trainingSetData
            .switchMap { exercisesSet ->
                val dataSource = ArrayList<ExecutingPresentation>()
                dataSource.add(ExecutingPresentation.StarterData)
                exercisesSet.forEachIndexed { index, it ->
                    dataSource.add(
                        ExecutingPresentation.ExecutorData(
                            trainingIndex = training,
                            levelIndex = level,
                            dayIndex = day,
                            exercise = it.workout.sequence,
                            dto = it,
                            repeatFormatted = repeatsRepository.getRepeatsFormat(it),
                            repeats = repeatsRepository.getRepeatsSeconds(it)
                        )
                    )
                    // A rest is only added between two exercises, so the last exercise is never
                    // followed by a rest.
                    if (index + 1 < exercisesSet.size) {
                        dataSource.add(
                            ExecutingPresentation.ExecutorRest(
                                nextPosition = it.workout.sequence + 1,
                                dto = exercisesSet[index + 1],
                                repeatFormatted = repeatsRepository.getRepeatsFormat(exercisesSet[index + 1])
                            )                  )
                    }
                }

                // Clearing first makes a re-emission replace the list instead of appending to it.
                currentItems.clear()

                currentItems.addAll(dataSource)
                Flowable.just(dataSource)
            }
    }

    init {
        // Paired with unregister in onCleared.
        volumeManager.register()

        val disposable =
            musicRepository.getMusic().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emitted file is passed to the music manager as a file Uri. The empty
                    // error handler drops music loading failures silently.
                    executorMusicManager.handleUri(Uri.fromFile(it))
                }, {}
                )

        this.disposable += disposable


        // FINISHED goes through pauseResources, so it stops speech as well as music.
        currentState.onEach {
            when (it) {
                WorkingState.ONGOING -> {
                    executorMusicManager.resume()
                }
                WorkingState.PAUSE -> {
                    executorMusicManager.pause()
                }
                WorkingState.FINISHED -> {
                    pauseResources()
                }
            }
        }.launchIn(viewModelScope)

        spentTime = System.currentTimeMillis()

        // Recomputes music volume whenever either the speaking flag or the volume status changes.
        combine(
            speechManager.getSpeechFlow(), volumeManager.volumeStatus, { isSpeaking, volume ->
                isSpeaking to volume
            }
        ).onEach { response ->
            setSpeakingVolume(response.second, response.first)
        }.launchIn(viewModelScope)
    }


    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    fun setData(training: Int, level: Int, day: Int, dataSource: DataSourcesProvider) {
        // Once all three indices are set, later calls are ignored, including their dataSource.
        if (this.training == -1 || this.level == -1 || this.day == -1) {
            this.training = training
            this.level = level
            this.day = day
            this.dataSource = dataSource
        }
    }

    fun isSubscribed(): Boolean {
        return userService.isSubscribed.value
    }

    /**
     * Only rest and exercise items carry a dto; StarterData and a missing item do nothing.
     */
    fun addToSearch() {
        val item = getCurrentItem()

        when (item) {
            is ExecutingPresentation.ExecutorRest -> {
                branchRepository.create(item.dto).addToSearch()
            }

            is ExecutingPresentation.ExecutorData -> {
                branchRepository.create(item.dto).addToSearch()
            }

            ExecutingPresentation.StarterData -> {
            }

            null -> {

            }
        }
    }


    /**
     * Returns null for a negative index or one past the end of the list, rather than throwing.
     */
    fun getCurrentItem(): ExecutingPresentation? {
        if (currentExercise < 0) return null
        return if (currentItems.size <= currentExercise) null else {
            return currentItems[currentExercise]
        }
    }

    /**
     * Skips rest items and returns the first ExecutorData after the current index. With
     * currentExercise at -1 the search starts at index 0; any exception yields null.
     */
    fun getNext(): ExecutingPresentation.ExecutorData? {
        return try {
            if (currentItems.size > currentExercise + 1) {
                currentItems.subList(currentExercise + 1, currentItems.size).find {
                    it is ExecutingPresentation.ExecutorData
                } as? ExecutingPresentation.ExecutorData
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * This counts every item, including StarterData and rests, not only exercises.
     */
    fun getTotalExercises(): Int {
        return currentItems.size
    }

    /**
     * Produces a one-element list holding setCompleted's result, delivered on the main thread.
     */
    fun finishWorkout(): Single<List<Int>> {
        return Single.merge(
            listOf(
                setCompleted(),
            )
        ).toList().observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Marks the day completed on io, then (if a training is set) posts the trial flag and
     * notification on the main looper. Next it reads the level's day count and pairs it with the
     * days-completed stream. If this was the last day it marks the level completed and waits for
     * the levels stream. Finally it updates the shortcut and emits the day count once.
     */
    private fun setCompleted(): Single<Int> {
        return exerciseRepository.insertDayCompleted(training, level, day).subscribeOn(Schedulers.io())
            .toSingleDefault(0).toFlowable().flatMap {
                if (training != -1) {
                    Handler(Looper.getMainLooper()).post {
                        Profile.profile.hasAttemptWorkout = true
                        NotificationCenter.getInstance().postNotificationName(NotificationCenter.didFinishedTrial)
                    }
                }
                databaseRepository.getDaysCountFlowable(dataSource, training, level)
            }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).flatMap {
                Flowables.combineLatest(
                    exerciseRepository.getDaysCompletedFlow(training, level).observeOn(Schedulers.io()).subscribeOn(
                        Schedulers.io()
                    ),
                    Flowable.just(it)
                )
            }.flatMap { pair ->
                if (pair.second - 1 == day) {
                    exerciseRepository.insertLevelCompleted(training, level)
                    exerciseRepository.getLevelsCompletedFlow(training).flatMap {
                        Flowable.just(pair.second)
                    }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                } else {
                    Flowable.just(pair.second)
                }
            }.doOnNext {
                    Profile.profile.setLastDate(Date())

                    // With 5 days and day 2, 5 > 3 adds a shortcut to day 3. With day 4, 5 > 5
                    // fails, so the shortcut is removed.
                    if (training != -1 && it > day + 1) {
                        shortcutCompat.addWorkoutShortcut(training, level, day + 1, dataSource)
                    } else {
                        shortcutCompat.removeWorkoutShortcut()
                    }
            }.subscribeOn(Schedulers.io()).take(1).singleOrError()
    }

    fun pauseResources() {
        speechManager.pause()
        executorMusicManager.pause()
    }

    fun shouldDing() {
        // Disposing the previous ding first means at most one ding subscription is live at a time.
        removeDing()
        // Play errors are only logged, so a failed ding does not propagate.
        dingDisposable = dingCompat.play().observeOn(AndroidSchedulers.mainThread()).subscribe({ }, {
            Log.d("TAG", "TAG")
        })
    }

    fun removeDing() {
        dingDisposable?.dispose()
    }

    fun removeSpeaking() {
        speechManager.pause()
    }

    /**
     * Releases in reverse of init: subscriptions, music player, volume listener, then speech
     * engine.
     */
    override fun onCleared() {
        disposable.clear()
        executorMusicManager.close()
        volumeManager.unregister()
        speechManager.shutdown()
        super.onCleared()
    }

    fun spell(@StringRes defaultResource: Int, workoutName: String) {
        speechManager.spell(defaultResource, workoutName)
    }

    /**
     * A Noise status silences music. A Sounds status scales the stream volume to 0..1, e.g. 7 of
     * max 14 gives 0.5, which drops to about 0.143 (0.5 / 3.5) while speech is playing. Any other
     * status leaves the volume unchanged.
     */
    private fun setSpeakingVolume(muted: VolumeStatus, speaking: Boolean) {
        if (muted is VolumeStatus.Noise) {
            executorMusicManager.setVolume(0.0f)
        } else if (muted is VolumeStatus.Sounds) {
            val volume = muted.volume.toFloat() / audioController.getMediaStreamVolumeMax()
            if (speaking) {
                executorMusicManager.setVolume(volume / 3.5f)
            } else {
                executorMusicManager.setVolume(volume)
            }
        }

    }

    fun swapNoise() {
        volumeManager.swapNoise()
    }

    /**
     * Observed in init: ONGOING resumes music, PAUSE pauses it, and FINISHED pauses music and
     * speech.
     */
    enum class WorkingState {
        ONGOING,
        PAUSE,
        FINISHED
    }
}
