/*
 * Bridges step-count storage to PersonalStepDao, forwarding each call with its arguments
 * unchanged. Most operations come in two forms: a suspend function for coroutine callers, and a
 * non-suspend variant, mostly suffixed Def, that hands the DAO's return value back to the caller.
 * StepObject and StepHourObject records are written through separate methods. The exception is
 * updateSteps and updateStepsDef, which take one of each in a single DAO call.
 */
package ru.lannera.trainer.fit.db.old.personal.impl

import java.util.Date

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStepDao
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource

class StepDataSourceImpl(
    private val personalStepDao: PersonalStepDao
): StepDataSource() {

    override fun getSteps(forDate: Date) = personalStepDao.getSteps(forDate)

    override fun getStepsMaybe(forDate: Date) = personalStepDao.getStepsMaybe(forDate)

    override fun getStepDayObject(forDate: Date) = personalStepDao.getStepDayObject(forDate)

    override suspend fun getHourStep(forDate: Date) = personalStepDao.getHourStep(forDate)

    override suspend fun getStepObject(forDate: Date) = personalStepDao.getStepObject(forDate)

    override fun getStepObjectDef(forDate: Date) = personalStepDao.getStepObjectDef(forDate)

    override fun getHourStepDef(forDate: Date) = personalStepDao.getHourStepDef(forDate)

    /**
     * The suspend writers pass the vararg array itself as one argument, without spreading it.
     * Their block bodies return Unit, so any DAO result is discarded.
     */
    override suspend fun insertStep(vararg stepObject: StepObject) { personalStepDao.insertStep(stepObject) }

    /**
     * Unlike insertStep, the array is spread with *, so the DAO receives the elements as its own
     * varargs and its result is returned.
     */
    override fun insertStepDef(vararg stepObject: StepObject) = personalStepDao.insertStepDef(*stepObject)

    override fun insertStepDefault(vararg stepObject: StepObject) = personalStepDao.insertStepDefault(*stepObject)

    override suspend fun insertStepHour(vararg stepObject: StepHourObject) { personalStepDao.insertStepHour(stepObject) }

    override fun insertStepHourDef(vararg stepObject: StepHourObject) = personalStepDao.insertStepHourDef(*stepObject)

    override suspend fun updateSteps(stepObject: StepObject, stepHourObject: StepHourObject) { personalStepDao.updateSteps(stepObject, stepHourObject) }

    override fun updateStepsDef(stepObject: StepObject, stepHourObject: StepHourObject) = personalStepDao.updateStepsDef(stepObject, stepHourObject)

    override fun updateStepDef(vararg stepObject: StepObject) = personalStepDao.updateStepDef(*stepObject)

    override fun updateStepHourDef(vararg stepObject: StepHourObject) = personalStepDao.updateStepHourDef(*stepObject)

    override suspend fun updateStep(vararg stepObject: StepObject) { personalStepDao.updateStep(stepObject) }

    override suspend fun updateStepHour(vararg stepObject: StepHourObject) { personalStepDao.updateStepHour(stepObject) }
}
