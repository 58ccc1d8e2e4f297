/*
 * Room migration that takes a schema-1 database straight to version 3 by running the statements of
 * PersonalMigration_1_2 followed by those of PersonalMigration_2_3. Every statement uses IF NOT
 * EXISTS, so a table or index that already exists is left as it is and does not fail the
 * migration. Any change to the version-3 schema has to be made both here and in
 * PersonalMigration_2_3, or databases upgraded by the two paths will differ.
 */
package ru.lannera.trainer.fit.db.old.personal.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PersonalMigration_1_3 : Migration(1, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS WeightDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `date` INTEGER NOT NULL)"
        )
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WeightDto_date` ON WeightDto (`date`)")

        // Both step tables are keyed by date alone, so StepHourObject holds one row per date value
        // whatever its hour column says.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS StepObject (`date` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, PRIMARY KEY(`date`))"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS StepHourObject (`date` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `creatorDate` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, PRIMARY KEY(`date`))"
        )

        // The two completion flags are INTEGER columns because SQLite has no boolean type.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS StreakDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `isStepsCompleted` INTEGER NOT NULL, `isTrainingCompleted` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_StreakDto_date` ON StreakDto (`date`)"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS DayCompletedDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
        // Each unique index makes its columns a natural key, so a second DayCompletedDto row for
        // the same training, level and day breaks the index.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DayCompletedDto_training_level_day` ON DayCompletedDto (`training`, `level`, `day`)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS ExerciseCompletedDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ExerciseCompletedDto_training_level_day_exercise` ON ExerciseCompletedDto (`training`, `level`, `day`, `exercise`)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS LevelCompletedDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_LevelCompletedDto_training_level` ON LevelCompletedDto (`training`, `level`)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS TrainingCompletedDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_TrainingCompletedDto_training` ON TrainingCompletedDto (`training`)"
        )
    }
}
