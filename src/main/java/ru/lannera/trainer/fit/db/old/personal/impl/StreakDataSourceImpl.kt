/*
 * Forwards streak-day queries, updates and deletions to PersonalStreakDao without changing
 * anything. updateDay hands its nullable completion flags to the DAO as given, so the DAO decides
 * what a null flag means.
 */
package ru.lannera.trainer.fit.db.old.personal.impl

import java.util.Date

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStreakDao
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource

class StreakDataSourceImpl(
    private val streakDao: PersonalStreakDao
) : StreakDataSource() {

    override fun getStreakDays() = streakDao.getStreakDays()

    override fun updateDay(supposedDate: Date, stepsCompleted: Boolean?, trainingCompleted: Boolean?) = streakDao.updateDay(supposedDate, stepsCompleted, trainingCompleted)

    override fun getLatestSingle() = streakDao.getLatestSingle()

    override fun getLatestCompleted() = streakDao.getLatestCompleted()

    override fun delete(date: Date) = streakDao.delete(date)

    override fun deleteAllDebug() = streakDao.deleteAllDebug()

    /**
     * Unlike deleteAllDebug, this variant passes a date to the DAO.
     */
    override fun deleteAll(date: Date) = streakDao.deleteAll(date)
}
