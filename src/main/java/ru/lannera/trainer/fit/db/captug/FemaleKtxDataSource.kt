/*
 * Suspend-based query contract that FemaleDataSource combines with the Rx contract. It has 13
 * members; 10 mirror an Rx method, while getProgramId, getLastDay and getWorkoutsCountInDays exist
 * only here. Lookups that may find nothing return a nullable value or a list, and the workout and
 * exercise queries take a language string.
 */
package ru.lannera.trainer.fit.db.captug

import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

//Coroutines Data Source
interface FemaleKtxDataSource {
    suspend fun getExercisesIdsIn(category: Int): List<Int>
    suspend fun getAllExercisesIds(): List<Int>
    suspend fun getWorkouts(level: ProgramType, lang: String): List<WorkoutDto>
    suspend fun getDayWorkouts(level: ProgramType, day: Int, lang: String): List<WorkoutDto>
    suspend fun getDaysCount(programName: ProgramType): Int
    suspend fun getExercisesByIds(ids: List<Int>, lang: String): List<ExerciseQueryDto>
    /**
     * A nullable return lets a missing exercise come back as null instead of an error.
     */
    suspend fun getExercise(exerciseId: Int, lang: String): ExerciseQueryDto?
    suspend fun searchExercises(query: String, lang: String): List<ExerciseQueryDto>
    /**
     * This and the next two calls have no Rx counterpart, so reactive callers cannot reach them.
     */
    suspend fun getProgramId(programType: ProgramType): Int
    suspend fun getLastDay(program: ProgramType): Int
    suspend fun getWorkoutsCountInDays(program: ProgramType): List<Int>
    /**
     * Takes lists of levels and days but no language, and returns WorkoutEntity rows rather than
     * WorkoutDto.
     */
    suspend fun getWorkoutsIn(level: List<ProgramType>, day: List<Int>): List<WorkoutEntity>
    suspend fun getExerciseTypes(lang: String): List<ExerciseTypeDto>
}
