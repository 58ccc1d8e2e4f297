/*
 * Opens the on-device personal-database with Room and hands out data sources that wrap its DAOs.
 * The gateway registers itself as the database callback but overrides none of the callback's
 * hooks. Every data-source property builds a new wrapper on each read. All of those wrappers share
 * the single database instance that is created when the gateway is constructed.
 */
package ru.lannera.trainer.fit.db.old.personal

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import ru.lannera.trainer.fit.db.old.personal.impl.CompletedDataSourceImpl
import ru.lannera.trainer.fit.db.old.personal.impl.PersonalDataSourceImpl
import ru.lannera.trainer.fit.db.old.personal.impl.StepDataSourceImpl
import ru.lannera.trainer.fit.db.old.personal.impl.StreakDataSourceImpl
import ru.lannera.trainer.fit.db.old.personal.impl.WeightDataSourceImpl
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource
import ru.lannera.trainer.fit.db.old.personal.source.PersonalDataSource
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource

class PersonalDbGateway(val context: Context) : RoomDatabase.Callback() {

    /**
     * Built during construction. If the schema version changes and no migration exists, all stored
     * weights, steps, streaks and completion rows are wiped and the tables are recreated.
     */
    private val personalDatabase = Room
        .databaseBuilder(context, PersonalDatabase::class.java, "personal-database")
        .addCallback(this@PersonalDbGateway)
        .fallbackToDestructiveMigration()
        .build()

    /**
     * This is a getter, not a stored field, so two reads return two distinct wrapper objects over
     * the same database.
     */
    val weightDataSource: WeightDataSource get() = WeightDataSourceImpl(personalDatabase.getPersonalWeightDao())
    val personalDataSource: PersonalDataSource get() = PersonalDataSourceImpl(personalDatabase.getPersonalDao())
    val stepDataSource: StepDataSource get() = StepDataSourceImpl(personalDatabase.getPersonalStepDao())
    val streakDataSource: StreakDataSource get() = StreakDataSourceImpl(personalDatabase.getPersonalStreakDao())
    val completedDataSource: CompletedDataSource get() = CompletedDataSourceImpl(personalDatabase.getPersonalCompletedDao())

}
