/*
 * Backs an exercise screen: it decides which exercise ids to show, loads exercises from a database
 * repository by position or by id, and drives a video widget. setData has to run before
 * gymnasticIdSets is first read, because that lazy observable captures intArray and dataSource
 * only once. Updates from the video manager go into a state flow that starts with a preview image.
 * Subscriptions are dropped on each new video and when the view model is cleared.
 */
package ru.lannera.trainer.fit.ui.taskcomponents

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.engine.ExecutorVideoManager
import ru.lannera.trainer.fit.remotevideo.VideoRepository
import ru.lannera.trainer.fit.repository.branch.BranchRepository
import ru.lannera.trainer.fit.repository.branch.DeepLinkObject
import ru.lannera.trainer.fit.subscription.PurchaseService
import ru.lannera.trainer.fit.views.VideoWidgetStatus
import javax.inject.Inject

class TaskComponentsViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val videoRepository: VideoRepository,
    private val userService: PurchaseService,
    private val branchRepository: BranchRepository,
    private val executorVideoManager: ExecutorVideoManager,
) : ViewModel() {
    var gymnasticId = -1
    private var intArray: IntArray? = null
    private var dataSource = DataSourcesProvider.EXERCISE
    private var compositeDisposable = CompositeDisposable()

    private val _videoState = MutableStateFlow<VideoWidgetStatus?>(null)
    /**
     * The null starting value is filtered out, so collectors see a status only after
     * getVideoFlowable has run.
     */
    val videoState: Flow<VideoWidgetStatus> = _videoState.filter { it != null }.map { it!! }



    // Uses the ids passed in setData when present, otherwise all exercise ids of the data source
    val gymnasticIdSets: Observable<List<Int>> by lazy {
        if (intArray != null) {
            Observable.just(intArray!!.toList())
        } else {
            databaseRepository.getAllExercisesIdsObservable(dataSource)
        }
    }

    fun resumePlayer(){
        executorVideoManager.resume()
    }

    fun pausePlayer(){
        executorVideoManager.pause()
    }

    fun isSubscribed(): Boolean{
        return userService.isSubscribed.value
    }

    fun getVideoFlowable(video: VideoDbObject, imageUrl: String) {
        // The image placeholder shows at once, before the video stream emits anything.
        _videoState.value = VideoWidgetStatus.Image(imageUrl)
        // Disposing the previous subscription keeps an older stream from overwriting the state of
        // the new video; errors leave the last state in place.
        compositeDisposable.clear()
        compositeDisposable= CompositeDisposable()
        compositeDisposable += executorVideoManager
            .getVideoFlowable(video, imageUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _videoState.value = it
                },
                {}
            )
    }
    var mSwipedCount = 0
    fun setData(gymnasticId: Int, intArray: IntArray?, source: Int) {
        this.gymnasticId = gymnasticId
        this.intArray = intArray
        // first throws NoSuchElementException when no provider has the given type.
        dataSource = DataSourcesProvider.values().first { it.type == source }
    }

    fun getExercise(id: Int): Observable<ExerciseQueryDto> {
        // id is a position in the id list, not an exercise id: with ids [7, 12], id 1 loads
        // exercise 12. switchMapSingle drops a pending load if the list emits again.
        return gymnasticIdSets.switchMapSingle {
            databaseRepository.getExerciseSingle(dataSource, it[id])
        }
    }

    fun addToSearch(exerciseQueryDto: ExerciseQueryDto) {
        branchRepository.create(exerciseQueryDto).addToSearch()
    }

    fun getDeepLinkObject(exerciseQueryDto: ExerciseQueryDto): DeepLinkObject {
        return branchRepository.create(exerciseQueryDto)
    }

    /**
     * Here id is the exercise id itself, read from the current data source.
     */
    fun getExerciseSingle(id: Int): Single<ExerciseQueryDto> {
        return databaseRepository.getExerciseSingle(dataSource, id)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        // The manager's player is released together with the subscriptions.
        executorVideoManager.player.release()
        super.onCleared()
    }
}
