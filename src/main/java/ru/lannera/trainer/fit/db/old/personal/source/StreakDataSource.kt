/*
 * Abstract contract for the per-date streak records that mark whether steps and training were
 * completed.
 */
package ru.lannera.trainer.fit.db.old.personal.source

import com.elrono.show.repository.util.DateUtils
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse
import ru.lannera.trainer.fit.db.old.personal.entity.StreakDto

abstract class StreakDataSource {
    abstract fun getLatestCompleted(): StreakDto?
    abstract fun getLatestSingle(): Single<StreakDto>
    abstract fun getStreakDays(): Flowable<List<StreakDto>>

    /**
     * Both flags default to null, so callers can pass only the one they are setting.
     */
    abstract fun updateDay(
        supposedDate: Date,
        stepsCompleted: Boolean? = null,
        trainingCompleted: Boolean? = null,
    ): StreakUpdateDayResponse

    abstract fun delete(date: Date)
    /**
     * The default is evaluated on every call, giving today's date set to midnight by
     * DateUtils.setMidnight.
     */
    abstract fun deleteAll(date: Date = DateUtils.setMidnight(Date()))
    abstract fun deleteAllDebug()
}
