/*
 * Room migration from schema 2 to 3 that adds the step, streak and completion tables. WeightDto is
 * not created here because a schema-2 database already has it from PersonalMigration_1_2. These
 * statements must stay identical to the matching part of PersonalMigration_1_3, since a database
 * can reach version 3 through either migration and Room checks the result against a single
 * expected schema.
 */
package ru.lannera.trainer.fit.db.old.personal.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PersonalMigration_2_3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS StepObject (`date` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, PRIMARY KEY(`date`))"
        )
        // Only date is the primary key, so hour and creatorDate are plain columns and two hourly
        // rows with the same date value collide.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS StepHourObject (`date` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `creatorDate` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, PRIMARY KEY(`date`))"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS StreakDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `isStepsCompleted` INTEGER NOT NULL, `isTrainingCompleted` INTEGER NOT NULL)"
        )
        // At most one streak row may exist per date value.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_StreakDto_date` ON StreakDto (`date`)"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS DayCompletedDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DayCompletedDto_training_level_day` ON DayCompletedDto (`training`, `level`, `day`)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS ExerciseCompletedDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
        )
        // Exercise completions are unique per exercise within a training, level and day, just as
        // the other completion indexes key on their own levels of the hierarchy.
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
