/*
 * Builds WeightRepository as the app's modules do, over a fresh personal database. It inserts
 * weights at set days and hours back from now, then reads the list with getWeights, which should
 * hold one weight per day, newest first, and only the days in range.
 */
package ru.lannera.trainer.fit.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.dependencies.PersonalDbGatewayModule
import ru.lannera.trainer.fit.dependencies.TrainingModule

/** The weight log over the personal database, built as TrainingModule and PersonalDbGatewayModule build it. */
@RunWith(RobolectricTestRunner::class)
class WeightRepositoryTest {

    private val dbModule = PersonalDbGatewayModule()
    private val repository = TrainingModule().providesWeightRepository(
        dbModule.providesWeightDataSource(dbModule.providesPersonalDbGateway(RuntimeEnvironment.getApplication()))
    )

    /**
     * Only the day and hour are moved, so the minutes and seconds of the current time stay in
     * every date.
     */
    private fun daysAgo(n: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -n); set(Calendar.HOUR_OF_DAY, hour)
    }.time

    private fun insert(weight: Float, date: Date) = repository.insert(weight, date).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun lastDaysWeightsOneADayNewestFirst() {
        insert(63.0f, daysAgo(10, 9))
        insert(62.0f, daysAgo(6, 9))
        insert(61.0f, daysAgo(2, 9))
        // This is the morning entry for today; the evening entry below should replace it.
        insert(60.5f, daysAgo(0, 8))
        // A later entry of the same day replaces the earlier one.
        insert(60.0f, daysAgo(0, 20))
        // With 7 days, the entries from days 0, 2 and 6 remain and day 10 drops out. Day 0 shows
        // 60.0, not 60.5. With 3 days, only days 0 and 2 remain.
        assertEquals(listOf(60.0f, 61.0f, 62.0f), repository.getWeights(7).blockingFirst().map { it.weight })
        assertEquals(listOf(60.0f, 61.0f), repository.getWeights(3).blockingFirst().map { it.weight })
    }
}
