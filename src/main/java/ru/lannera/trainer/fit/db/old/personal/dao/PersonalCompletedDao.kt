/*
 * Room DAO for completion records: finished days, exercises, levels and trainings. Day inserts
 * ignore a row whose key already exists, while exercise, level and training inserts replace it.
 * Most reads return Flowables that Room re-emits whenever the queried table changes, so observers
 * get fresh lists without querying again. getAllCompletedDays(training, level) is the one blocking
 * read, and it must run off the main thread.
 */
package ru.lannera.trainer.fit.db.old.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import java.util.Date

import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.TrainingCompletedDto

@Dao
interface PersonalCompletedDao {

    ////// SAVE //////
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg dto: DayCompletedDto) : Completable

    /**
     * REPLACE deletes any row with the same key and inserts the new one, so an exercise saved
     * twice keeps only the latest values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dto: ExerciseCompletedDto) : Completable

    /**
     * Unlike the two inserts above, this returns nothing and runs synchronously, so the caller
     * must already be off the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dto: LevelCompletedDto)

    /**
     * Synchronous as well; a training row with an existing key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg dto: TrainingCompletedDto)


    ////// MAIN //////
    @Transaction
    @Query("SELECT * FROM day_completed ORDER BY date DESC")
    fun getAllCompletedDays(): Flowable<List<DayCompletedDto>>

    /**
     * Same query as getAllCompletedDays() and getLastCompletedFlowable(): every completed day,
     * newest first.
     */
    @Transaction
    @Query("SELECT * FROM day_completed ORDER BY date DESC")
    fun getTotalCompletedDays(): Flowable<List<DayCompletedDto>>

    /**
     * Emits the number of rows and emits again after each change to day_completed; the value is 0
     * when the table is empty.
     */
    @Transaction
    @Query("SELECT COUNT() FROM day_completed")
    fun getTotalCompletedWorkouts(): Flowable<Int>

    /**
     * Despite the name, this emits the whole filtered list, newest first, just as
     * getDaysCompletedFlow and getAllCompletedDaysFlow do.
     */
    @Transaction
    @Query("SELECT * FROM day_completed WHERE training = :training AND level = :level ORDER BY date DESC")
    fun getLastCompletedFlow(training: Int, level: Int): Flowable<List<DayCompletedDto>>

    /**
     * Blocking one-shot read with no ORDER BY, so row order is not guaranteed.
     */
    @Transaction
    @Query("SELECT * FROM day_completed WHERE training = :training AND level = :level")
    fun getAllCompletedDays(training: Int, level: Int): List<DayCompletedDto>

    @Transaction
    @Query("SELECT * FROM day_completed WHERE training = :training AND level = :level AND day = :day")
    fun getCompletedDayFlow(training: Int, level: Int, day: Int): Flowable<List<DayCompletedDto>>

    /**
     * Matches the stored millisecond value exactly, so the Date must equal the saved instant,
     * including its time of day.
     */
    @Transaction
    @Query("SELECT * FROM day_completed WHERE date = :date")
    fun getDayFlowable(date: Date): Flowable<List<DayCompletedDto>>

    @Transaction
    @Query("SELECT * FROM day_completed WHERE training = :training AND level = :level ORDER BY date DESC")
    fun getDaysCompletedFlow(training: Int, level: Int): Flowable<List<DayCompletedDto>>

    /**
     * Observes exercise_completed, not day_completed, so it re-emits when exercises are saved.
     */
    @Transaction
    @Query("SELECT * FROM exercise_completed WHERE training = :training AND level = :level AND day = :day")
    fun getExercisesCompletedFlow(training: Int, level: Int, day: Int): Flowable<List<ExerciseCompletedDto>>

    /**
     * Emits every completed level of one training, in no guaranteed order.
     */
    @Transaction
    @Query("SELECT * FROM level_completed WHERE training = :training")
    fun getLevelsCompletedFlow(training: Int): Flowable<List<LevelCompletedDto>>

    /**
     * Emits the full list, newest first; callers that want only the latest day must take the first
     * element.
     */
    @Transaction
    @Query("SELECT * FROM day_completed ORDER BY date DESC")
    fun getLastCompletedFlowable(): Flowable<List<DayCompletedDto>>

    @Transaction
    @Query("SELECT * FROM day_completed WHERE training = :training AND level = :level ORDER BY date DESC")
    fun getAllCompletedDaysFlow(training: Int, level: Int): Flowable<List<DayCompletedDto>>
}
