/*
 * Builds an empty SQLite database in memory and applies the two personal migrations to it by hand,
 * in version order. It then checks the resulting schema. Duplicate inserts must fail on the unique
 * rules, and sqlite_master must list each new table.
 */
package ru.lannera.trainer.fit.db.old.personal.migration

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An old personal database upgraded step by step (1 -> 2 -> 3) gets the tables and unique rules of version 3. */
@RunWith(RobolectricTestRunner::class)
class PersonalMigrationTest {

    @Test
    fun upgradeStepByStepKeepsOneRowPerDate() {
        // name(null) gives an in-memory database. The version-1 callback does nothing in onCreate
        // or onUpgrade, so the schema comes only from the migrations.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                })
                .build()
        )
        val db = helper.writableDatabase
        PersonalMigration_1_2().migrate(db)
        // This migration runs on the schema left by the one before it, so the order of the two
        // calls matters.
        PersonalMigration_2_3().migrate(db)

        db.execSQL("INSERT INTO WeightDto (weight, date) VALUES (61.5, 1000)")
        // Same date 1000, different weight: the insert must fail, so the date alone is unique in
        // WeightDto.
        assertThrows(SQLiteConstraintException::class.java) {
            db.execSQL("INSERT INTO WeightDto (weight, date) VALUES (60.0, 1000)")
        }
        db.execSQL("INSERT INTO DayCompletedDto (training, level, day, date) VALUES (1, 1, 3, 5)")
        // Same training, level and day, different date: the insert still fails, so uniqueness
        // rests on those three columns.
        assertThrows(SQLiteConstraintException::class.java) {
            db.execSQL("INSERT INTO DayCompletedDto (training, level, day, date) VALUES (1, 1, 3, 6)")
        }
        // A count of 6 means every one of the six named tables was created.
        db.query("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN " +
            "('StepObject', 'StepHourObject', 'StreakDto', 'ExerciseCompletedDto', 'LevelCompletedDto', 'TrainingCompletedDto')").use {
            it.moveToFirst()
            assertEquals(6, it.getInt(0))
        }
        helper.close()
    }
}
