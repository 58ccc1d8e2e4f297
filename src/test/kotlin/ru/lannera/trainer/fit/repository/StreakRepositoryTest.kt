package ru.lannera.trainer.fit.repository

import io.reactivex.rxjava3.core.Single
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

/** The streak over the personal database, built as TrainingModule and PersonalDbGatewayModule build it. */
@RunWith(RobolectricTestRunner::class)
class StreakRepositoryTest {

    private val dbModule = PersonalDbGatewayModule()
    private val repository = TrainingModule().providesStreakRepository(
        dbModule.providesStreakDataSource(dbModule.providesPersonalDbGateway(RuntimeEnvironment.getApplication()))
    )

    private fun daysAgo(n: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -n) }.time

    // Room is used off the main thread, as the app's callers do.
    private fun <T : Any> io(single: Single<T>): T = single.subscribeOn(Schedulers.io()).blockingGet()

    private fun length(): Int = repository.daysFlowable.blockingFirst()

    @Test
    fun consecutiveCompletedDaysMakeTheStreak() {
        assertEquals(StreakStatus.OnFireStatus, io(repository.checkStreak()))
        io(repository.setDayTrainingCompleted(daysAgo(6)))
        io(repository.setDayTrainingCompleted(daysAgo(2)))
        io(repository.setStepsCompleted(daysAgo(1)))
        // Today not done yet: the run ending yesterday counts; the day before the gap does not.
        assertEquals(2, length())
        io(repository.setDayTrainingCompleted(daysAgo(0)))
        assertEquals(3, length())
        assertEquals(StreakStatus.OnFireStatus, io(repository.checkStreak()))
    }

    @Test
    fun oneMissedDayIsRestorableTwoAreNot() {
        io(repository.setDayTrainingCompleted(daysAgo(4)))
        io(repository.setDayTrainingCompleted(daysAgo(3)))
        assertEquals(StreakStatus.RemovedStatus, io(repository.checkStreak()))
        assertEquals(false, io(repository.restoreStreak()))
        assertEquals(0, length())

        io(repository.setStepsCompleted(daysAgo(2)))
        assertEquals(StreakStatus.RestorableStatus, io(repository.checkStreak()))
        assertEquals(0, length())
        // Restoring fills yesterday, so the run reaches it again.
        assertEquals(true, io(repository.restoreStreak()))
        assertEquals(StreakStatus.OnFireStatus, io(repository.checkStreak()))
        assertEquals(4, length())
    }
}
