/*
 * Room DAO for daily step totals (steps) and hourly step rows (steps_hour), with blocking, suspend
 * and RxJava versions of the same reads and writes. Inserts ignore a row whose key exists, except
 * insertStepDefault, which replaces it. Updates change only rows that already exist. The two
 * handler methods write the day row and then the hour row.
 */
package ru.lannera.trainer.fit.db.old.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

import java.util.Date

import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject

@Dao
interface PersonalStepDao {

    ///// DEFAULT /////
    @Query("SELECT * FROM steps WHERE date BETWEEN DATE(:forDate, '-7 days') AND :forDate")
    fun getSteps(forDate: Date): Flowable<StepDayObject>
    /**
     * The Maybe completes without a value when no row matches, whereas the Flowable above emits
     * nothing until a row appears.
     */
    @Query("SELECT * FROM steps WHERE date BETWEEN DATE(:forDate, '-7 days') AND :forDate")
    fun getStepsMaybe(forDate: Date): Maybe<StepDayObject>

    /**
     * Blocking read; Room rejects it on the main thread.
     */
    @Query("SELECT * FROM steps WHERE date = :forDate")
    fun getStepDayObject(forDate: Date): StepDayObject

    @Transaction
    @Query("SELECT * FROM steps_hour WHERE date = :forDate")
    fun getHourStepDef(forDate: Date): StepHourObject

    @Transaction
    @Query("SELECT * FROM steps WHERE date = :forDate")
    fun getStepObjectDef(forDate: Date): StepObject



    ///// SUSPENDABLE GETTERS /////
    @Transaction
    @Query("SELECT * FROM steps_hour WHERE date = :forDate")
    suspend fun getHourStep(forDate: Date): StepHourObject

    @Transaction
    @Query("SELECT * FROM steps WHERE date = :forDate")
    suspend fun getStepObject(forDate: Date): StepObject


    ///// DEFAULT /////
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStepDef(vararg stepObject: StepObject)

    /**
     * IGNORE leaves an existing hour row untouched; use updateStepHourDef to change its values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStepHourDef(vararg stepObject: StepHourObject)

    /**
     * Same as insertStepDef, except that REPLACE overwrites an existing day row instead of
     * skipping it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStepDefault(vararg stepObject: StepObject)


    ///// SUSPENDABLE INSERTS /////
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStep(stepObject: Array<out StepObject>)

    /**
     * Takes an array rather than a vararg; updateSteps wraps single objects with arrayOf for these
     * array-taking methods.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStepHour(stepObject: Array<out StepHourObject>)


    ///// DEFAULT /////
    @Update
    fun updateStepDef(vararg stepObject: StepObject)

    @Update
    fun updateStepHourDef(vararg stepObject: StepHourObject)


    ///// SUSPENDABLE UPDATERS /////
    @Update
    suspend fun updateStep(stepObject: Array<out StepObject>)

    @Update
    suspend fun updateStepHour(stepObject: Array<out StepHourObject>)


    ///// HANDLERS /////
    fun updateStepsDef(stepObject: StepObject, stepHourObject: StepHourObject) {
        // Day row first, then hour row; each call is a separate statement.
        updateStepDef(stepObject)
        updateStepHourDef(stepHourObject)
    }
    /**
     * Suspend counterpart of updateStepsDef, with the same order: the day row, then the hour row.
     */
    suspend fun updateSteps(stepObject: StepObject, stepHourObject: StepHourObject) {
        updateStep(arrayOf(stepObject))
        updateStepHour(arrayOf(stepHourObject))
    }
}
