/*
 * Abstract contract for daily and hourly step records. Most operations come in pairs: a suspend
 * function for coroutine callers and a Def-suffixed non-suspending counterpart with the same
 * arguments. A change to one signature should therefore be mirrored in the other. Day totals can
 * also be read as RxJava Flowable or Maybe streams of StepDayObject.
 */
package ru.lannera.trainer.fit.db.old.personal.source

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.util.Date
import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject

abstract class StepDataSource {

    abstract fun getSteps(forDate: Date): Flowable<StepDayObject>
    abstract fun getStepsMaybe(forDate: Date): Maybe<StepDayObject>
    abstract fun getStepDayObject(forDate: Date): StepDayObject

    abstract suspend fun insertStep(vararg stepObject: StepObject)

    abstract suspend fun insertStepHour(vararg stepObject: StepHourObject)

    abstract fun insertStepDef(vararg stepObject: StepObject)

    abstract fun insertStepHourDef(vararg stepObject: StepHourObject)

    abstract suspend fun updateStep(vararg stepObject: StepObject)

    abstract fun updateStepDef(vararg stepObject: StepObject)

    abstract suspend fun updateStepHour(vararg stepObject: StepHourObject)

    abstract fun updateStepHourDef(vararg stepObject: StepHourObject)

    /**
     * Takes the day record and the hour record together so that both are written in one call.
     */
    abstract suspend fun updateSteps(stepObject: StepObject, stepHourObject: StepHourObject)

    abstract fun updateStepsDef(stepObject: StepObject, stepHourObject: StepHourObject)

    abstract fun insertStepDefault(vararg stepObject: StepObject)

    abstract suspend fun getStepObject(forDate: Date): StepObject
    abstract fun getStepObjectDef(forDate: Date): StepObject
    abstract suspend fun getHourStep(forDate: Date): StepHourObject
    abstract fun getHourStepDef(forDate: Date): StepHourObject
}
