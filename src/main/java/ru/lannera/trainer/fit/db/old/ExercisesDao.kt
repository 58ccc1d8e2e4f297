/*
 * Inserts rows into the older exercise schema. Kotlin picks the overload from the argument type,
 * and Room writes each call's rows in one transaction.
 */
package ru.lannera.trainer.fit.db.old

import androidx.room.Dao
import androidx.room.Insert
import io.reactivex.rxjava3.core.Completable
import ru.lannera.trainer.fit.db.old.entity.ExerciseDto
import ru.lannera.trainer.fit.db.old.entity.ExerciseTranslationDto
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto
import ru.lannera.trainer.fit.db.old.entity.MuscleGroupsDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDto

@Dao
interface ExercisesDao {
    /**
     * Uses the default ABORT conflict strategy, so a duplicate primary key throws and nothing from
     * the call is kept.
     */
    @Insert()
    fun insertAll(trainingDtoList: List<TrainingDto?>?)

    @Insert()
    fun insertAll(vararg muscleGroupsDto: MuscleGroupsDto?)

    /**
     * Returns a Completable, so this insert runs only on subscription. The other overloads run,
     * and block, at call time.
     */
    @Insert()
    fun insertAll(vararg translationDto: ExerciseTranslationDto?): Completable?

    @Insert()
    fun insertAll(vararg muscleCategoryDto: MuscleCategoryDto?)


    @Insert()
    fun insertAll(vararg exerciseDto: ExerciseDto?)

}
