/*
 * Room DAO for per-day streak rows, each holding a steps flag and a training flag. updateDay is
 * the main write path. It turns the date into the day key with setMidnight, creates the row if
 * none exists, and otherwise merges only the flags the caller passes. It then reports which of
 * these cases happened.
 */
package ru.lannera.trainer.fit.db.old.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.elrono.show.repository.util.DateUtils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse
import ru.lannera.trainer.fit.db.old.personal.entity.StreakDto

@Dao
interface PersonalStreakDao {
    /**
     * REPLACE means inserting a row whose key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dto: StreakDto)

    /**
     * Matches rows by primary key; REPLACE settles any constraint conflict by overwriting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg dto: StreakDto)

    /**
     * Returns the newest row whose make_streak column is 1, or null when there is none.
     */
    @Query("SELECT * FROM `streak_days` WHERE make_streak = 1 ORDER BY day DESC LIMIT 1")
    fun getLatestCompleted(): StreakDto?

    @Query("SELECT * FROM `streak_days` ORDER BY day DESC LIMIT 1")
    fun getLatestSingle(): Single<StreakDto>

    /**
     * All rows, newest first, emitted again whenever streak_days changes.
     */
    @Query("SELECT * FROM `streak_days` ORDER BY day DESC")
    fun getStreakDays(): Flowable<List<StreakDto>>

    /**
     * Exact match on the stored instant, so pass the same setMidnight value that updateDay stores.
     */
    @Query("DELETE FROM `streak_days` WHERE day = :date")
    fun delete(date: Date)

    /**
     * updateDay calls this with a value already passed through setMidnight; it returns null when
     * that day has no row.
     */
    @Query("SELECT * FROM `streak_days` WHERE day = :date LIMIT 1")
    fun getDay(date: Date): StreakDto?

    @Query("SELECT * FROM `streak_days` WHERE day = :date LIMIT 1")
    fun getDayDef(date: Date): StreakDto?

    @Query("DELETE FROM `streak_days` WHERE day >= :date OR day <= DATE('now', '-3 months')")
    fun deleteAll(date: Date = DateUtils.setMidnight(Date()))

    @Query("DELETE FROM `streak_days` WHERE TIME(day) <>  TIME('now', 'localtime')")
    fun deleteAllDebug()

    /**
     * Blocking read followed by a write, with no transaction around them, so it must run off the
     * main thread.
     */
    fun updateDay(
        supposedDate: Date,
        stepsCompleted: Boolean? = null,
        trainingCompleted: Boolean? = null,
    ): StreakUpdateDayResponse {
        // The setMidnight result is the row key, so every call that maps to the same value reads
        // and writes the same row.
        val day = DateUtils.setMidnight(supposedDate)
        val existingData = getDay(day)
        if (existingData == null) {
            // A flag passed as null is stored as false. For example, updateDay(d, stepsCompleted =
            // true) creates a row with steps true and training false.
            insert(StreakDto(0, day, stepsCompleted ?: false, trainingCompleted ?: false))
            return StreakUpdateDayResponse.Created
        } else if (existingData.isStepsCompleted && existingData.isTrainingCompleted) {
            // Once both flags are true the row is frozen: later calls change nothing, even if they
            // pass false.
            return StreakUpdateDayResponse.AlreadyCompleted
        } else {
            var updated = false
            // A null argument leaves that flag as it is, and only a value different from the
            // stored one counts as an update.
            if (stepsCompleted != null && stepsCompleted != existingData.isStepsCompleted) {
                existingData.isStepsCompleted = stepsCompleted
                updated = true
            }
            if (trainingCompleted != null && trainingCompleted != existingData.isTrainingCompleted) {
                existingData.isTrainingCompleted = trainingCompleted
                updated = true
            }
            if (updated) {
                update(existingData)
                // Reports whether the day is now fully complete. For example, steps already true
                // plus training now true gives Updated(true).
                return StreakUpdateDayResponse.Updated(existingData.isStepsCompleted && existingData.isTrainingCompleted)
            } else {
                // Reached when every passed flag matched the stored value or both arguments were
                // null.
                return StreakUpdateDayResponse.NoChanges
            }
        }
    }
}
