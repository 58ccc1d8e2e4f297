/*
 * Accumulates step counts into a day total and an hour total through StepDataSource, and reads
 * today's totals back. commitSteps runs the validating setSteps on the IO dispatcher. publishSteps
 * runs the same accumulation without validation inside an Rx Single and delivers the result on the
 * main thread. Each write path finds or creates the day record and the hour record, adds the
 * batch, then saves both in one update call. getTodayFlowable makes sure today's record exists and
 * then streams its updates.
 */
package ru.lannera.trainer.fit.repository

import com.elrono.show.repository.util.DateUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource

class StepsRepository(private val stepDataSource: StepDataSource) {

    /**
     * Returns the day's new total, or -1 when setSteps rejects the batch.
     */
    suspend fun commitSteps(newSteps: Int, date: Date): Int = withContext(Dispatchers.IO) {
        setSteps(newSteps, date)
    }

    val totalTodaySteps: Int
        get() {
            // Day records are keyed by the date moved to midnight, so any time today finds the
            // same record; with no record the getter returns 0.
            val dayDate = DateUtils.setMidnight(Date())
            val stepDayObject = stepDataSource.getStepDayObject(dayDate)

            return stepDayObject?.stepObject?.totalSteps ?: 0
        }

    fun publishSteps(newSteps: Int, date: Date): Single<Int> {
        return Single.create { singleEmitter: SingleEmitter<Int> ->
            val dayDate = DateUtils.setMidnight(date)
            val hourData = StepDateUtils.setHourDate(date)
            var stepObject = stepDataSource.getStepObjectDef(dayDate)
            if (stepObject == null) {
                stepObject = StepObject(dayDate, newSteps)
                stepDataSource.insertStepDef(stepObject)
            } else {
                // A newly created record already holds newSteps, so only an existing record is
                // incremented here; the change is stored by updateStepsDef below.
                stepObject.totalSteps = stepObject.totalSteps + newSteps
            }
            var hourObject = stepDataSource.getHourStepDef(
                hourData
            )
            if (hourObject == null) {
                val calendar = Calendar.getInstance()
                calendar.time = hourData
                // The hour-of-day is read from the hour key itself, and the record is linked to
                // its day through stepObject.date.
                hourObject = StepHourObject(
                    hourData, calendar[Calendar.HOUR_OF_DAY], stepObject.date, newSteps
                )
                stepDataSource.insertStepHourDef(hourObject)
            } else {
                hourObject.totalSteps = hourObject.totalSteps + newSteps
            }
            val total = stepObject.totalSteps
            // Both records are saved together after the addition, so the emitted total already
            // includes this batch.
            stepDataSource.updateStepsDef(stepObject, hourObject)
            singleEmitter.onSuccess(total)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                Single.just(
                    0
                )
            }
    }

    private suspend fun setSteps(newSteps: Int, date: Date): Int {
        // Non-positive or oversized step batches are rejected
        if (newSteps <= 0) {
            return -1
        }
        // For example, a batch of 6000 is accepted, while 6001 returns -1 without reading or
        // writing storage.
        if (newSteps > 6000) {
            return -1
        }

        val dayDate = DateUtils.setMidnight(date)
        val hourData = StepDateUtils.setHourDate(date)

        var stepObject = stepDataSource.getStepObject(dayDate)
        if (stepObject == null) {
            stepObject = StepObject(dayDate, newSteps)
            stepDataSource.insertStep(stepObject)
        }
        else {
            stepObject.totalSteps = stepObject.totalSteps + newSteps
        }

        var hourObject = stepDataSource.getHourStep(hourData)
        if (hourObject == null) {
            val calendar = Calendar.getInstance()
            calendar.time = hourData
            hourObject = StepHourObject(hourData, calendar[Calendar.HOUR_OF_DAY], stepObject.date, newSteps)
            stepDataSource.insertStepHour(hourObject)
        } else {
            hourObject.totalSteps = hourObject.totalSteps + newSteps
        }

        val total = stepObject.totalSteps

        // This update runs even for records that were just inserted, which saves the hour record
        // together with the day total.
        stepDataSource.updateSteps(stepObject, hourObject)

        return total
    }

    fun getTodayFlowable(): Flowable<StepDayObject> {
        // The day is fixed when this method is called, so a long-lived subscription keeps
        // following that day's record.
        val dayDate = DateUtils.setMidnight(Date())
        return stepDataSource.getStepsMaybe(dayDate)
                .subscribeOn(Schedulers.io())
                .switchIfEmpty(
                    Maybe.create<StepDayObject> { emitter ->
                        val mStepCount = StepObject(dayDate, 0)
                        // When no record exists yet, a zero-step day is stored, so later reads
                        // find it; the emitted value has no hour entries.
                        stepDataSource.insertStepDefault(mStepCount)
                        emitter.onSuccess(StepDayObject(mStepCount, emptyList()))
                    }.subscribeOn(Schedulers.io())
                )
                .flatMapPublisher { _: StepDayObject? ->
                    // Only the latest update of each 700 ms window is emitted
                    stepDataSource.getSteps(dayDate)
                        .window(700, TimeUnit.MILLISECONDS)
                        .flatMap { it.takeLast(1) }
                        .subscribeOn(Schedulers.io())
                }
    }


}
