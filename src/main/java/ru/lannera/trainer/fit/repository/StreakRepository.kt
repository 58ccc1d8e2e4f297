package ru.lannera.trainer.fit.repository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse
import ru.lannera.trainer.fit.db.old.personal.entity.StreakDto
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource

/**
 * A day counts for the streak once its workout or its step goal is completed. The streak is the
 * run of such days, one after another, that ends today or yesterday.
 */
class StreakRepository(
    private val streakDataSource: StreakDataSource
) {

    /**
     * The current streak length, again on each change of the stored days.
     */
    val daysFlowable: Flowable<Int>
        get() = streakDataSource.getStreakDays().map { days -> streakLength(days, Date()) }

    /**
     * With no completed day yet, the streak is on fire at length 0.
     */
    fun checkStreak(): Single<StreakStatus> = streakDataSource.getStreakDays().firstOrError().map { days ->
        val today = Date()
        val daysSinceLatest = days.filter { it.isTrainingCompleted || it.isStepsCompleted }
            .map { daysBetween(it.date, today) }
            .filter { it >= 0 }
            .minOrNull() ?: return@map StreakStatus.OnFireStatus
        when (daysSinceLatest) {
            0, 1 -> StreakStatus.OnFireStatus
            2 -> StreakStatus.RestorableStatus
            else -> StreakStatus.RemovedStatus
        }
    }

    /**
     * Fills the one missed day, yesterday, when the streak is restorable. Emits whether it did.
     */
    fun restoreStreak(): Single<Boolean> = checkStreak().map { status ->
        if (status != StreakStatus.RestorableStatus) return@map false
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        streakDataSource.updateDay(yesterday, trainingCompleted = true)
        true
    }

    fun setDayTrainingCompleted(date: Date): Single<StreakUpdateDayResponse> = Single.fromCallable {
        streakDataSource.updateDay(date, trainingCompleted = true)
    }

    fun setStepsCompleted(date: Date): Single<StreakUpdateDayResponse> = Single.fromCallable {
        streakDataSource.updateDay(date, stepsCompleted = true)
    }

    private fun streakLength(days: List<StreakDto>, today: Date): Int {
        val completed = days
            .filter { it.isTrainingCompleted || it.isStepsCompleted }
            .map { daysBetween(it.date, today) }
            .filter { it >= 0 }
            .toSortedSet()
        // The streak may end yesterday while today is not completed yet.
        var day = if (completed.contains(0)) 0 else 1
        var length = 0
        while (completed.contains(day)) {
            length++
            day++
        }
        return length
    }

    /**
     * Whole calendar days from one date to a later one; days of 23 or 25 hours count as one.
     */
    private fun daysBetween(from: Date, to: Date): Int {
        return ((midnight(to).time - midnight(from).time) / DAY_MILLIS.toDouble()).roundToInt()
    }

    private fun midnight(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
