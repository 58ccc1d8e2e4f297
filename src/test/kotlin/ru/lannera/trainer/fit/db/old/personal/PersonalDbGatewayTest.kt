/*
 * Runs the personal Room database in a Robolectric application, with one gateway per test and data
 * sources taken from the module for that gateway. Writes run on the RxJava io scheduler, or under
 * runBlocking for the suspend calls, and each write finishes before the next read. Reads take the
 * first emission of each data source's flowable, so every assertion sees the rows already written.
 * All dates fall in one fixed month and are built by day(), so equal arguments always give equal
 * Dates.
 */
package ru.lannera.trainer.fit.db.old.personal

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule

/** The personal database through the data sources PersonalDbGatewayModule hands out. */
@RunWith(RobolectricTestRunner::class)
class PersonalDbGatewayTest {

    private val module = PersonalDbGatewayModule()
    private val gateway = module.providesPersonalDbGateway(RuntimeEnvironment.getApplication())

    /**
     * Calling clear() before set() zeroes the minutes, seconds and milliseconds. Because of this,
     * two day(4) calls are equal, and the streak assertions below compare Dates with equals.
     */
    private fun day(d: Int, hour: Int = 0): Date = Calendar.getInstance().apply {
        clear(); set(2026, Calendar.MARCH, d, hour, 0)
    }.time

    // Blocking calls stay off the main thread, as Room requires.
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun completedTrainingAndWeights() {
        val completed = module.providesCompletedDataSource(gateway)
        // The Completable is subscribed on io, and blockingAwait holds the test until the row is
        // written, so the reads that follow see it.
        completed.insert(DayCompletedDto(0, 0, 1, 2, day(3))).subscribeOn(Schedulers.io()).blockingAwait()
        completed.insert(ExerciseCompletedDto(0, 0, 1, 2, 4, day(3))).subscribeOn(Schedulers.io()).blockingAwait()
        // The expected 2 and, on the next line, 4 are the values passed to the two inserts above.
        assertEquals(listOf(2), completed.getCompletedDayFlow(0, 1, 2).blockingFirst().map { it.day })
        assertEquals(listOf(4), completed.getExercisesCompletedFlow(0, 1, 2).blockingFirst().map { it.exercise })
        assertEquals(1, completed.getTotalCompletedWorkouts().blockingFirst())

        val weights = module.providesWeightDataSource(gateway)
        // test() subscribes before any weight exists, and awaitCount(1) waits for that first
        // emission. Because of this, the emission after the insert is the second value.
        val shown = weights.getWeights(2).test().awaitCount(1)
        // The inserts are dated days 1, 8 and 15. getWeights(2) is expected to yield the day-15
        // and day-8 weights in that order, without the day-1 one.
        weights.insertAll(WeightDto(0, 61.5f, day(1)), WeightDto(0, 60.8f, day(8)), WeightDto(0, 60.2f, day(15))).subscribeOn(Schedulers.io()).blockingAwait()
        // The open list is shown again once the table changes.
        assertEquals(listOf(60.2f, 60.8f), shown.awaitCount(2).values().last().map { it.weight })
    }

    @Test
    fun stepsByHourAndDayAndStreakDays() {
        val steps = module.providesPersonalStepDataSource(gateway)
        // Both blocking calls run on io and start day 3 with a total of 120 and one hour row, for
        // hour 9.
        io { steps.insertStepDef(StepObject(day(3), 120)); steps.insertStepHourDef(StepHourObject(day(3, 9), 9, day(3), 120)) }
        // The day total becomes 200, which is 120 from hour 9 plus 80 from hour 10. Both calls are
        // suspend functions, so runBlocking drives them.
        runBlocking { steps.insertStepHour(StepHourObject(day(3, 10), 10, day(3), 80)); steps.updateSteps(StepObject(day(3), 200), StepHourObject(day(3, 10), 10, day(3), 80)) }
        // The emission pairs the day's StepObject with its hour rows.
        val today = steps.getSteps(day(3)).blockingFirst()
        assertEquals(200, today.stepObject.totalSteps)
        // The hours come back in hour order, 9 before 10, each with its own count.
        assertEquals(listOf(9 to 120, 10 to 80), today.hours.map { it.hour to it.totalSteps })
        assertEquals(120, io { steps.getHourStepDef(day(3, 9)) }.totalSteps)

        val streak = module.providesStreakDataSource(gateway)
        // The first update for day 4 creates a row. The second, at 20:00 on the same day, is
        // expected to update that row rather than add a new one.
        assertEquals(StreakUpdateDayResponse.Created, io { streak.updateDay(day(4, 8), stepsCompleted = true) })
        assertEquals(StreakUpdateDayResponse.Updated(true), io { streak.updateDay(day(4, 20), trainingCompleted = true) })
        io { streak.updateDay(day(5), stepsCompleted = true) }
        // The updates passed 8:00 and 20:00, yet the listed dates are expected at the day's start,
        // newest first.
        assertEquals(listOf(day(5), day(4)), streak.getStreakDays().blockingFirst().map { it.date })
        // Day 4 is expected here, not the later day 5. Day 4 got both the steps flag and the
        // training flag; day 5 got only the steps flag.
        assertEquals(day(4), io { streak.getLatestCompleted()!! }.date)
    }
}
