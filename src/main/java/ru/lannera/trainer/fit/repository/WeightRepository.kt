package ru.lannera.trainer.fit.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.Calendar
import java.util.Date
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.WeightInsertionInterface
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource

/**
 * The user's weight log: one weight a day, the latest entry of a day replacing earlier ones.
 */
class WeightRepository(
    private val weightDataSource: WeightDataSource
) : WeightInsertionInterface {

    /**
     * The entries of the last forLastDays days, today included, newest first.
     */
    fun getWeights(forLastDays: Int): Flowable<List<WeightDto>> {
        val from = midnight(Date()).apply { add(Calendar.DAY_OF_YEAR, -(forLastDays - 1)) }.time
        // The source gives the newest forLastDays entries, one a day at most; older days drop out.
        return weightDataSource.getWeights(forLastDays).map { weights -> weights.filter { !it.date.before(from) } }
    }

    /**
     * Stored under the date's midnight; id 0 lets the database assign one.
     */
    override fun insert(newWeight: Float, date: Date): Completable {
        return weightDataSource.insertAll(WeightDto(0, newWeight, midnight(date).time))
    }

    private fun midnight(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * The target weight the user gave in onboarding.
     */
    fun getUserAimWeight(): Int = Profile.profile.userGoal
}
