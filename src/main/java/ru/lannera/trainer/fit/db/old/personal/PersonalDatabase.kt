/*
 * Declares the Room database for weights, daily and hourly steps, streak days, and completed days,
 * exercises, levels and trainings. Calendar and Date columns are converted through
 * PersonalConverters. Room generates the implementation and the five DAO getters, and
 * PersonalDbGateway builds the instance.
 */
package ru.lannera.trainer.fit.db.old.personal

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalCompletedDao
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalDao
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStepDao
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStreakDao
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalWeightDao
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject
import ru.lannera.trainer.fit.db.old.personal.entity.StreakDto
import ru.lannera.trainer.fit.db.old.personal.entity.TrainingCompletedDto
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto

/**
 * Raising version without adding migrations makes the gateway's builder drop and recreate every
 * table, because it uses fallbackToDestructiveMigration.
 */
@Database(
    entities = [WeightDto::class, StepObject::class, StepHourObject::class, StreakDto::class, DayCompletedDto::class, ExerciseCompletedDto::class, LevelCompletedDto::class, TrainingCompletedDto::class],
    version = 11
)
/**
 * Registered at database level, so the converters also apply to DAO query parameters: Date
 * arguments bind as millisecond longs.
 */
@TypeConverters(PersonalConverters::class)
abstract class PersonalDatabase : RoomDatabase() {
    /**
     * internal limits these getters to this module; the gateway wraps each DAO in a data source.
     */
    internal abstract fun getPersonalWeightDao(): PersonalWeightDao
    internal abstract fun getPersonalDao(): PersonalDao
    internal abstract fun getPersonalStepDao(): PersonalStepDao
    internal abstract fun getPersonalStreakDao(): PersonalStreakDao
    internal abstract fun getPersonalCompletedDao(): PersonalCompletedDao
}
