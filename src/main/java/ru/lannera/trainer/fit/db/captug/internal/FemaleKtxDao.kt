/*
 * Declares Room queries as suspend functions, so callers run them inside coroutines and get plain
 * lists or single values back. The workout queries join workouts to exercises on exercise_id so
 * that each step carries its image and video. They filter by a ProgramType level. Language filters
 * compare a stored column with lower(:lang), so "EN" and "en" select the same rows.
 */
package ru.lannera.trainer.fit.db.captug.internal

import androidx.room.Dao
import androidx.room.Query
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

@Dao
interface FemaleKtxDao {
    /**
     * Matches only when the stored language value is lowercase. Rows come back by the table's
     * `order` column, not by id.
     */
    @Query("SELECT * FROM exercises_types WHERE language == lower(:lang) ORDER BY `order`")
    suspend fun getExerciseTypes(lang: String): List<ExerciseTypeDto>

    @Query("SELECT count(*) FROM workouts WHERE level == :programName ORDER BY day")
    suspend fun getDaysCount(programName: ProgramType): Int

    /**
     * There is no ORDER BY, so the steps of one day come back in whatever order SQLite produces
     * the join.
     */
    @Query("SELECT w.level, w.day, w.exercise_id, w.type, w.value, e.image, e.video FROM workouts AS w INNER JOIN exercises AS e on e.id = w.exercise_id WHERE level == :level AND day == :day AND lang == lower(:lang)")
    suspend fun getDayWorkouts(level: ProgramType, day: Int, lang: String): List<WorkoutDto>

    @Query("SELECT w.level, w.day, w.exercise_id, w.type, w.value, e.image, e.video FROM workouts AS w INNER JOIN exercises AS e on e.id = w.exercise_id WHERE level == :level AND lang == lower(:lang) ORDER BY day")
    suspend fun getWorkouts(level: ProgramType, lang: String): List<WorkoutDto>

    /**
     * Each list is matched on its own, so levels [A, B] with days [1, 2] return all four level/day
     * combinations, not just matching pairs.
     */
    @Query("SELECT * FROM workouts WHERE level IN (:level) AND day IN (:day) ORDER BY day")
    suspend fun getWorkoutsIn(level: List<ProgramType>, day: List<Int>): List<WorkoutEntity>

    /**
     * Yields one count per distinct day, in ascending day order: 5 rows on day 1 and 3 rows on day
     * 2 give [5, 3].
     */
    @Query("SELECT count(*) FROM workouts WHERE level IN (:program) GROUP BY day ORDER BY day")
    suspend fun getWorkoutsCountInDays(program: ProgramType): List<Int>

    @Query("SELECT * FROM exercises WHERE id == :exerciseId")
    suspend fun getExercise(exerciseId: Int, lang: String = "ru"): ExerciseQueryDto

    @Query("SELECT id FROM exercises ORDER BY `order`")
    suspend fun getAllExercisesIds(): List<Int>

    @Query("SELECT id FROM exercises WHERE category IN (:category) ORDER BY `order`")
    suspend fun getExercisesIdsIn(category: Int): List<Int>

    /**
     * The query is wrapped in % on both sides, so "pre" matches "Leg press". A row matches if
     * either the base name or the translated name contains the query. An empty query matches every
     * exercise that has a translation in lang.
     */
    @Query("SELECT DISTINCT e.id, et.name, et.instruction, e.image, e.video FROM exercises AS e INNER JOIN exercises_translations AS et on et.exercise_id = e.id AND et.lang == lower(:lang) WHERE e.name LIKE '%' || :query || '%' OR et.name LIKE '%' || :query || '%' ORDER BY e.`order`, e.name")
    suspend fun searchExercises(query: String, lang: String): List<ExerciseQueryDto>

    /**
     * The join is inner, so ids with no translation in lang are dropped. The result follows
     * e.`order`, not the order of ids.
     */
    @Query("SELECT e.id, et.name, et.instruction, e.image, e.video FROM exercises AS e INNER JOIN exercises_translations AS et on et.exercise_id = e.id AND et.lang == lower(:lang) WHERE e.id IN (:ids) ORDER BY e.`order`, e.name")
    suspend fun getExercisesByIds(ids: List<Int?>, lang: String): List<ExerciseQueryDto>

    @Query("SELECT max(day) FROM workouts WHERE level==:program")
    suspend fun getLastDay(program: ProgramType): Int

    @Query("SELECT id FROM programs WHERE program = :programType")
    suspend fun getProgramId(programType: ProgramType): Int
}
