/*
 * Reads and records workout progress by joining completion records from CompletedDataSource with
 * workout data and day counts from DatabaseRepository. The DatabaseRepository source is FEMALE
 * when training is 0 and EXERCISE otherwise. The next day to train is found from a completion
 * record's day plus one, reset to 0 once it reaches the level's day count. The insert methods
 * build records with id 0 and today's date set to midnight. Several streams switch to the Android
 * main thread before their final mapping, so downstream work there runs on that thread.
 */
package ru.lannera.trainer.fit.repository

import com.elrono.show.repository.util.DateUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import ru.lannera.trainer.fit.db.DataSourcesProvider.EXERCISE
import ru.lannera.trainer.fit.db.DataSourcesProvider.FEMALE
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.dto.DaysDto
import ru.lannera.trainer.fit.utils.Optional

class ExerciseRepository(
    private val completedDataSource: CompletedDataSource,
    private val databaseRepository: DatabaseRepository,
) {

    /**
     * Emits the day to train next, based on the most recent completion, or DaysDto(0, 0, 0) when
     * there are no records. The live streams are cut to one value each by take(1), so the Single
     * ends after one lookup and errors if a stream completes without emitting.
     */
    fun getTodayWorkout(): Single<DaysDto> {
        return completedDataSource.getLastCompletedFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .singleOrError()
            .flatMap { days ->
                if (days.isEmpty()) return@flatMap Single.just(DaysDto(0, 0, 0))
                // Only the first element of the list is treated as the latest completion.
                val dto = days.first()
                databaseRepository.getDaysCountFlowable(
                    if (dto.training == 0) FEMALE else EXERCISE,
                    dto.training,
                    dto.level
                )
                    .take(1)
                    .singleOrError()
                    .map { daysCount ->
                        // Wrap around to the first day once the last day of the level is done
                        if (dto.day + 1 >= daysCount) {
                            // Example: day 4 done in a level of 5 days gives 4 + 1 = 5 >= 5, so
                            // day 0; day 2 done gives day 3.
                            DaysDto(dto.training, dto.level, 0)
                        } else {
                            DaysDto(dto.training, dto.level, dto.day + 1)
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
    }

    fun getTotalCompletedDaysFlowable(): Flowable<Int> {
        // Example: records at 09:00 and 18:00 on the same date both truncate to that midnight, so
        // they count as 1.
        return completedDataSource.getTotalCompletedDays()
            .map { days ->
                // Count distinct calendar dates
                days.distinctBy { DateUtils.setMidnight(it.date).time }.size
            }
    }

    fun getTotalCompletedWorkoutsFlowable(): Flowable<Int> {
        return completedDataSource.getTotalCompletedWorkouts()
    }

    fun getAllCompletedDaysFlowable(): Flowable<List<WorkoutEntity>> {
        // switchMap drops the lookup for the previous record list whenever a new list arrives, so
        // results always match the newest records.
        return completedDataSource.getAllCompletedDays().switchMap {
            // Records are split by training == 0 so each group is looked up in its own source. The
            // three parallel lists are built from the same group and keep the same order and
            // length.
            val fWorkouts = it.filter { it.training == 0 }
            val sWorkouts = it.filter { it.training != 0 }
            // combineLatest emits only after both lookups have emitted, then again on each later
            // change from either one.
            Flowables.combineLatest(
                databaseRepository.getWorkoutsFlowableIn(FEMALE,
                    fWorkouts.map { it.training },
                    fWorkouts.map { it.level },
                    fWorkouts.map { it.day }),
                databaseRepository.getWorkoutsFlowableIn(EXERCISE,
                    sWorkouts.map { it.training },
                    sWorkouts.map { it.level },
                    sWorkouts.map { it.day })
            )
                .map {
                    // FEMALE workouts come first in the combined list, followed by EXERCISE
                    // workouts.
                    val result = java.util.ArrayList<WorkoutEntity>()
                    result.addAll(it.first)
                    result.addAll(it.second)
                    result
                }
        }
    }


    /**
     * The date is truncated to midnight, matching how getTotalCompletedDaysFlowable groups records
     * by calendar date.
     */
    fun insertDayCompleted(training: Int, level: Int, day: Int): Completable {
        return completedDataSource.insert(
            DayCompletedDto(
                0,
                training,
                level,
                day,
                DateUtils.setMidnight(Date())
            )
        )
    }

    fun insertLevelCompleted(training: Int, level: Int) {
        completedDataSource.insert(
            LevelCompletedDto(
                0,
                training,
                level,
                DateUtils.setMidnight(Date())
            )
        )
    }

    fun insertExerciseCompleted(training: Int, level: Int, day: Int, exercise: Int): Completable {
        return completedDataSource.insert(
            ExerciseCompletedDto(
                0,
                training,
                level,
                day,
                exercise,
                DateUtils.setMidnight(Date())
            )
        )
    }

    fun getLastCompleted(): Flowable<List<DayCompletedDto>> {
        return completedDataSource.getLastCompletedFlowable()
            .map {
                // Negative training, level or day values are clamped to 0, while id and date pass
                // through unchanged. For example, a record with day -1 is emitted with day 0.
                it.map {
                    DayCompletedDto(
                        it.id,
                        if (it.training < 0) 0 else it.training,
                        if (it.level < 0) 0 else it.level,
                        if (it.day < 0) 0 else it.day,
                        it.date
                    )
                }
            }
            .subscribeOn(Schedulers.io())

    }

    fun getAllCompletedDaysFlow(training: Int, level: Int): Flowable<List<DayCompletedDto>> {
        return completedDataSource.getAllCompletedDaysFlow(training, level)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getExercisesCompletedFlow(
        training: Int,
        level: Int,
        day: Int
    ): Flowable<List<ExerciseCompletedDto>> {
        return completedDataSource.getExercisesCompletedFlow(training, level, day)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCompletedDayFlow(
        training: Int,
        level: Int,
        day: Int
    ): Flowable<Optional<DayCompletedDto>> {
        // An empty list becomes Optional(null); otherwise the first matching record is wrapped.
        return completedDataSource.getCompletedDayFlow(training, level, day)
            .observeOn(AndroidSchedulers.mainThread())
            .map { if (it.isEmpty()) Optional(null) else Optional(it.firstOrNull()) }
    }

    /**
     * Live version of the wrap rule for one training and level. It re-emits when either the
     * completion records or the day count change, and it emits only after both have emitted at
     * least once.
     */
    fun getCurrentDay(training: Int, level: Int): Flowable<Int> {
        return Flowables.combineLatest(
            getAllCompletedDaysFlow(training, level),
            databaseRepository.getDaysCountFlowable(
                if (training == 0) FEMALE else EXERCISE,
                training,
                level
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (it.first.isEmpty()) {
                    0
                } else {
                    val dayValue = (it.first.first().day + 1)
                    // Example: the first record has day 6 in a level of 7 days, so 7 >= 7 gives 0;
                    // day 3 gives 4.
                    if (dayValue >= it.second) 0 else dayValue
                }
            }
    }


    fun getDaysCompletedFlow(training: Int, level: Int): Flowable<List<DayCompletedDto>> {
        return completedDataSource.getDaysCompletedFlow(training, level)
    }

    fun getLevelsCompletedFlow(training: Int): Flowable<List<LevelCompletedDto>> {
        return completedDataSource.getLevelsCompletedFlow(training)
    }
}
