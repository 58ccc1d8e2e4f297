/*
 * Abstract contract for reading and writing completion records for trainings, levels, days and
 * exercises. Reads return RxJava Flowable streams, filtered by training, level and day where they
 * take those arguments. Writes accept one or more records as varargs.
 */
package ru.lannera.trainer.fit.db.old.personal.source

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto

abstract class CompletedDataSource {
    abstract fun getAllCompletedDays(): Flowable<List<DayCompletedDto>>
    abstract fun getAllCompletedDaysFlow(training: Int, level: Int): Flowable<List<DayCompletedDto>>
    abstract fun getTotalCompletedDays(): Flowable<List<DayCompletedDto>>
    abstract fun getTotalCompletedWorkouts(): Flowable<Int>
    abstract fun getCompletedDayFlow(
        training: Int,
        level: Int,
        day: Int,
    ): Flowable<List<DayCompletedDto>>

    abstract fun getExercisesCompletedFlow(
        training: Int,
        level: Int,
        day: Int,
    ): Flowable<List<ExerciseCompletedDto>>

    abstract fun getLastCompletedFlowable(): Flowable<List<DayCompletedDto>>

    /**
     * The insert overloads are chosen by record type. Only the LevelCompletedDto overload returns
     * no Completable, so its caller has nothing to subscribe to or chain on.
     */
    abstract fun insert(vararg dto: DayCompletedDto): Completable
    abstract fun insert(vararg dto: LevelCompletedDto)
    abstract fun insert(vararg dto: ExerciseCompletedDto): Completable

    abstract fun getDaysCompletedFlow(
        training: Int,
        level: Int,
    ): Flowable<List<DayCompletedDto>>

    abstract fun getLevelsCompletedFlow(
        training: Int
    ): Flowable<List<LevelCompletedDto>>
}
