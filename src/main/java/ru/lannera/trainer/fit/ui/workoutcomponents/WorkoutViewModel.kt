/*
 * Loads the workouts of one training day and publishes them as list rows. setTraining starts a
 * database subscription once, maps each emitted workout list to a count header plus one item per
 * workout with its repeats text, and pushes the result into dataSubject. onCleared drops the
 * subscription.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.repository.RepeatsRepository

class WorkoutViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val repeatsRepository: RepeatsRepository
) : ViewModel() {

    /**
     * -1 marks training, level and day as not yet set.
     */
    private var training = -1
    private var level = -1
    private var day = -1
    private var dataSourceProvider = DataSourcesProvider.FEMALE
    /**
     * Replays the latest list to each new observer.
     */
    val dataSubject: BehaviorSubject<List<WorkoutComponentsPresentation>> = BehaviorSubject.create()

    private var disposable = CompositeDisposable()

    fun setTraining(
        newTraining: Int,
        newLevel: Int,
        newDay: Int,
        type: Int
    ) {
        // Only the first call takes effect; once all three are set, later calls are ignored even
        // with different arguments.
        if (training == -1 || day == -1 || level == -1) {
            training = newTraining
            level = newLevel
            day = newDay
            // Throws NoSuchElementException when no provider has this type.
            dataSourceProvider = DataSourcesProvider.values().first { it.type == type }
            disposable.clear()
            // Mapping runs on the main thread after observeOn; five workouts give six rows, with
            // the count header first. Errors are ignored and end the stream without notice.
            disposable = CompositeDisposable().also { disposable ->
                disposable += databaseRepository.getDayWorkoutsFlowable(
                    dataSourceProvider,
                    training,
                    level,
                    day
                ).observeOn(AndroidSchedulers.mainThread())
                    .map { dto ->
                        listOf<WorkoutComponentsPresentation>(
                            WorkoutComponentsPresentation.Header(
                                LocalizableString.getQuantityAutoFormat(
                                    R.plurals.exercise_count, dto.size
                                )
                            )
                        ).plus(dto.map {
                            WorkoutComponentsPresentation.Item(
                                it,
                                repeatsRepository.getRepeatsFormat(it)
                            )
                        })
                    }.subscribe({ dataSubject.onNext(it) }, { })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
