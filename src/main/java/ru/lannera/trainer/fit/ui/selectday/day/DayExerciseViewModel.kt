/*
 * Streams what a workout-day screen shows: the day's workouts, plus the exercises and day already
 * completed, merged into one presentation model delivered on the main thread. setDay must run
 * before dataFlow is first read, because the workout query is built lazily from the stored
 * training, level, day and source. Analytics events pass straight through to the analytics module.
 */
package ru.lannera.trainer.fit.ui.selectday.day

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import javax.inject.Inject
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.RepeatsRepository
import ru.lannera.trainer.fit.utils.Optional

class DayExerciseViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val repeatsRepository: RepeatsRepository,
    private val eventFacade: AnalyticsModule,
    private val exerciseRepository: ExerciseRepository
) : ViewModel() {

    /**
     * -1 marks an unset value. setDay checks all three ints against it, so while any of them is
     * still -1 the next call overwrites all four fields.
     */
    private var training: Int = -1
    private var level: Int = -1
    private var day: Int = -1
    private var dataSource: DataSourcesProvider = DataSourcesProvider.EXERCISE

    // Only the first call takes effect; later calls keep the values already set.
    fun setDay(training: Int, level: Int, day: Int, source: DataSourcesProvider) {
        if (this.training == -1 || this.level == -1 || this.day == -1) {
            this.training = training
            this.level = level
            this.day = day
            this.dataSource = source
        }
    }

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    /**
     * Built once, on first access, from the fields as they stand at that moment; later setDay
     * calls do not change this query.
     */
    private val dataSet: Flowable<List<WorkoutDto>> by lazy {
        databaseRepository.getDayWorkoutsFlowable(dataSource, training, level, day)
    }

    /**
     * Unlike dataSet, this getter and the next one ask the repository for a new Flowable on every
     * read.
     */
    private val currentExercisesFlow: Flowable<List<ExerciseCompletedDto>> get() = exerciseRepository.getExercisesCompletedFlow(this.training, this.level, this.day)

    private val currentDayFlow: Flowable<Optional<DayCompletedDto>> get() = exerciseRepository.getCompletedDayFlow(this.training, this.level, this.day)

    /**
     * Emits nothing until each of the three sources has emitted once, then rebuilds the whole
     * model whenever any of them emits again.
     */
    val dataFlow: Flowable<DayExercisePresentationModel> get() = Flowables.combineLatest(
        dataSet, currentExercisesFlow, currentDayFlow
    )
        .map { (workoutList, currentExercises, optCurrentDay) ->
            val mapped = workoutList.map {
                DayExerciseWorkoutDto(
                    it, repeatsRepository.getRepeatsFormat(it)
                )
            }
            return@map DayExercisePresentationModel(
                mapped, currentExercises, optCurrentDay.value
            )
        }
        .observeOn(AndroidSchedulers.mainThread())

}
