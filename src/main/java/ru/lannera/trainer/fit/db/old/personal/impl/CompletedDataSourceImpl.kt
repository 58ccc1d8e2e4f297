/*
 * Exposes completion records for days, levels and exercises by forwarding every call unchanged to
 * the injected PersonalCompletedDao, so return types, threading and query behaviour all come from
 * that DAO. Reads narrow step by step: first by training, then level, then day. Writes are three
 * insert overloads, and the compiler picks one by the entity type of the vararg arguments. The
 * class keeps no state beyond the DAO reference.
 */
package ru.lannera.trainer.fit.db.old.personal.impl

import io.reactivex.rxjava3.core.Completable

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalCompletedDao
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource

class CompletedDataSourceImpl(
    private val completedDao: PersonalCompletedDao
) : CompletedDataSource() {

    override fun getLastCompletedFlowable() = completedDao.getLastCompletedFlowable()

    override fun getTotalCompletedDays() = completedDao.getTotalCompletedDays()

    override fun getTotalCompletedWorkouts() = completedDao.getTotalCompletedWorkouts()

    override fun getAllCompletedDays() = completedDao.getAllCompletedDays()

    /**
     * Spreading with * hands the caller's vararg array to the DAO's own vararg insert; a call with
     * no arguments is forwarded as an empty array.
     */
    override fun insert(vararg dto: DayCompletedDto): Completable = completedDao.insert(*dto)

    override fun insert(vararg dto: LevelCompletedDto) = completedDao.insert(*dto)

    override fun insert(vararg dto: ExerciseCompletedDto): Completable = completedDao.insert(*dto)

    override fun getAllCompletedDaysFlow(training: Int, level: Int) =
        completedDao.getAllCompletedDaysFlow(training, level)

    override fun getExercisesCompletedFlow(training: Int, level: Int, day: Int) =
        completedDao.getExercisesCompletedFlow(training, level, day)

    override fun getCompletedDayFlow(training: Int, level: Int, day: Int) =
        completedDao.getCompletedDayFlow(training, level, day)

    override fun getDaysCompletedFlow(training: Int, level: Int) =
        completedDao.getDaysCompletedFlow(training, level)

    override fun getLevelsCompletedFlow(training: Int) =
        completedDao.getLevelsCompletedFlow(training)
}
