/*
 * Mirrors the coroutine queries as RxJava 3 streams, choosing the stream type by how each result
 * is consumed. Room observes the Flowable and Observable queries: they emit on subscription and
 * again whenever a table they read is written, until disposed. Each Single query emits once and
 * then completes or fails. The SQL text matches the suspend versions, so to keep both APIs
 * returning the same rows, edit the two together.
 */
package ru.lannera.trainer.fit.db.captug.internal

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

@Dao
interface FemaleRxDao {
    @Query("SELECT * FROM exercises_types WHERE language == lower(:lang) ORDER BY `order`")
    fun getExerciseTypesObservable(lang: String): Observable<List<ExerciseTypeDto>>

    /**
     * Re-runs whenever the workouts table is written, so a subscriber sees a new count without
     * querying again.
     */
    @Query("SELECT count(*) FROM workouts WHERE level == :programName ORDER BY day")
    fun getDaysCountFlowable(programName: ProgramType): Flowable<Int>

    @Query("SELECT w.level, w.day, w.exercise_id, w.type, w.value, e.image, e.video FROM workouts AS w INNER JOIN exercises AS e on e.id = w.exercise_id WHERE level == :level AND day == :day AND lang == lower(:lang)")
    fun getDayWorkoutsFlowable(level: ProgramType, day: Int, lang: String): Flowable<List<WorkoutDto>>

    @Query("SELECT w.level, w.day, w.exercise_id, w.type, w.value, e.image, e.video FROM workouts AS w INNER JOIN exercises AS e on e.id = w.exercise_id WHERE level == :level AND lang == lower(:lang) ORDER BY day")
    fun getWorkoutsFlowable(level: ProgramType, lang: String): Flowable<List<WorkoutDto>>

    @Query("SELECT * FROM workouts WHERE level IN (:level) AND day IN (:day) ORDER BY day")
    fun getWorkoutsFlowableIn(level: List<ProgramType>, day: List<Int>): Flowable<List<WorkoutEntity>>

    /**
     * If no exercise has this id, Room signals an error on the Single rather than emitting null.
     */
    @Query("SELECT * FROM exercises WHERE id == :exerciseId")
    fun getExerciseSingle(exerciseId: Int, lang: String = "ru"): Single<ExerciseQueryDto>

    @Query("SELECT id FROM exercises ORDER BY `order`")
    fun getAllExercisesIdsObservable(): Observable<List<Int>>

    @Query("SELECT id FROM exercises WHERE category IN (:category) ORDER BY `order`")
    fun getExercisesIdsInSingle(category: Int): Single<List<Int>>

    /**
     * Uses a substring match on the base or translated name. The Single finishes after one list,
     * so each new search needs a new subscription.
     */
    @Query("SELECT DISTINCT e.id, et.name, et.instruction, e.image, e.video FROM exercises AS e INNER JOIN exercises_translations AS et on et.exercise_id = e.id AND et.lang == lower(:lang) WHERE e.name LIKE '%' || :query || '%' OR et.name LIKE '%' || :query || '%' ORDER BY e.`order`, e.name")
    fun searchExercises(query: String, lang: String): Single<List<ExerciseQueryDto>>

    /**
     * Emits again after writes to exercises or exercises_translations. Ids with no translation in
     * lang are left out by the inner join.
     */
    @Query("SELECT e.id, et.name, et.instruction, e.image, e.video FROM exercises AS e INNER JOIN exercises_translations AS et on et.exercise_id = e.id AND et.lang == lower(:lang) WHERE e.id IN (:ids) ORDER BY e.`order`, e.name")
    fun getExercisesByIdsObservable(ids: List<Int?>, lang: String): Observable<List<ExerciseQueryDto>>

}
