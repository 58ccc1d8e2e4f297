/*
 * Builds the list of course screen items from the user's completed workouts. Each emission of
 * getLastCompleted is switched into a new inner stream, so an older pending result is dropped when
 * a newer completion list arrives. With at least one completion, the workouts and completed days
 * for that training and level are combined once into a Schedule row. With none, an Attempt row is
 * used. In both cases the same fixed program items, chosen by the app bundle, are appended after
 * the first row.
 */
package ru.lannera.trainer.fit.ui.main.course

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.app.AppEnum
import ru.lannera.trainer.fit.repository.app.AppRepository

class CourseDataSource @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val exerciseRepository: ExerciseRepository,
    private val appRepository: AppRepository
) {

    fun getDataFlowable(): Flowable<List<CourseView>> {

        return exerciseRepository.getLastCompleted()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap<List<CourseView>> {
                if (it.isNotEmpty()) {
                    // Only the first completion in the list is used; its training and level choose
                    // what gets loaded.
                    val last = it.first()

                    return@switchMap Flowables.combineLatest(
                        databaseRepository.getWorkoutsFlowable(
                            when (last.training) {
                                // Training 0 reads from the FEMALE source, and any other value
                                // reads from EXERCISE.
                                0 -> DataSourcesProvider.FEMALE
                                else -> DataSourcesProvider.EXERCISE
                            },
                            last.training,
                            last.level
                        ),
                        exerciseRepository.getAllCompletedDaysFlow(
                            last.training,
                            last.level,
                        )
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .take(1)
                        .map {
                            mutableListOf<CourseView>().apply {

                                // The pair's first value is the workouts and its second the
                                // completed days, so Schedule is always the first item.
                                add(
                                    CourseView.Schedule(
                                        lastCompletedWorkout = last,
                                        days = it.first,
                                        totalDays = it.second,
                                    )
                                )

                                appendValues(this)
                            }

                        }
                } else {

                    // With no completions, an Attempt row takes the Schedule's place at the top.
                    return@switchMap Flowable.just(mutableListOf<CourseView>().apply {

                        add(CourseView.Attempt)

                        appendValues(this)
                    })
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun appendValues(list: MutableList<CourseView>){
        // The WORKOUTFORWOMENNEW bundle gets seven program items and any other bundle gets two.
        // For example, with a completion in another bundle the result is Schedule, Header, Abs.
        if (appRepository.bundle == AppEnum.WORKOUTFORWOMENNEW)  {

            list.addAll(
                arrayListOf(
                    CourseView.AskCoach,
                    CourseView.Header,
                    CourseView.Total,
                    CourseView.Abs,
                    CourseView.Buttocks,
                    CourseView.Hands,
                    CourseView.Legs,
                )
            )
        } else {

            list.addAll(
                arrayListOf(
                    CourseView.Header,
                    CourseView.Abs,
                )
            )
        }
    }
}
