/*
 * Declares the older schema at version 1 over five entity tables and exposes two DAOs, whose
 * implementations Room generates.
 */
package ru.lannera.trainer.fit.db.old

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.lannera.trainer.fit.db.old.entity.ExerciseDto
import ru.lannera.trainer.fit.db.old.entity.ExerciseTranslationDto
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto
import ru.lannera.trainer.fit.db.old.entity.MuscleGroupsDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDto

/**
 * With exportSchema false, no schema JSON is written at build time. Raising the version without a
 * migration triggers the destructive fallback set where the database is built.
 */
@Database(entities = [ExerciseDto::class, ExerciseTranslationDto::class, MuscleCategoryDto::class, MuscleGroupsDto::class, TrainingDto::class], version = 1, exportSchema = false)
abstract class ExercisesDb : RoomDatabase() {
    abstract val exercisesDao: ExercisesDao?
    abstract val exercisesRxJavaDao: ExercisesRxJavaDao?
}
