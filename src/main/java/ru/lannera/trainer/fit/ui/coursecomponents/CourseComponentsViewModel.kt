/*
 * Builds the course screen model from two sources: the day count and the current day. For each
 * count it loads every day's workouts and flattens them into header and exercise rows. setData has
 * to run before getDataFlow, because the flow reads training, level and dataSource when it is
 * built. Each new count or current-day emission replaces the load in progress through switchMap.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.RepeatsRepository

class CourseComponentsViewModel @Inject constructor(
    private val exerciseRepository: ExerciseRepository,
    private val databaseRepository: DatabaseRepository,
    internal val repeatsRepository: RepeatsRepository
) : ViewModel() {

    /**
     * A value of -1 marks training and level as unset, and setData only writes while either of
     * them is still -1.
     */
    private var training: Int = -1
    private var level: Int = -1
    private var dataSource = DataSourcesProvider.FEMALE

    /**
     * Once both values are set, later calls are ignored, so the first configuration is kept. While
     * still unset, first throws NoSuchElementException if no data source has the given type.
     */
    fun setData(training: Int, level: Int, type: Int) {
        if (this.training == -1 || this.level == -1) {
            this.training = training
            this.level = level
            dataSource = DataSourcesProvider.values().first { it.type == type }
        }
    }

    fun getDataFlow(): Flowable<CourseComponentsPresentationModel> {
        // concatArrayEager subscribes to all day queries at once but emits their results in day
        // order, so toList puts day i at index i. Each query keeps only its first emission, and
        // singleOrError fails if that query completes empty. A count of 0 produces an empty list.
        return Flowables.combineLatest(
            databaseRepository.getDaysCountFlowable(dataSource, training, level),
            exerciseRepository.getCurrentDay(training, level)
        )
            .observeOn(Schedulers.io())
            .switchMap { tupledPair ->
                Single.concatArrayEager(
                    *Array(tupledPair.first) { day ->
                        databaseRepository.getDayWorkoutsFlowable(
                            dataSource,
                            training,
                            level,
                            day
                        )
                            .take(1)
                            .singleOrError()
                    }
                )
                    .toList()
                    .map { daysListed ->
                        val list =
                            mutableListOf<CoursePresentationValue>()
                        // For example, two days with 3 and 1 exercises give Header(0), three
                        // Values with day 0, Header(1), and then one Value with day 1.
                        daysListed.forEachIndexed { index, days ->
                            list.add(
                                CoursePresentationValue.Header(
                                    index
                                )
                            )
                            list.addAll(days.map { exercise ->
                                CoursePresentationValue.Value(
                                    exercise,
                                    repeatsRepository.getRepeatsFormat(exercise),
                                    index
                                )
                            })
                        }
                        // currentDay comes from the repository's current-day source, and days
                        // comes from the count.
                        CourseComponentsPresentationModel(
                            tupledPair.second,
                            tupledPair.first,
                            list
                        )
                    }
                    .toFlowable()
            }
    }

}
