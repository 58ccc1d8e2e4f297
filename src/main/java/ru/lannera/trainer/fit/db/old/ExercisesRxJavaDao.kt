/*
 * Reads the older schema as RxJava 3 streams. Trainings are keyed by gender, level and day. A
 * gender of -1 marks rows that several queries return on top of the requested gender. Display
 * names come from translation tables joined by language, so an item with no translation in the
 * requested language drops out. Flowable and Observable results re-emit when Room sees a read
 * table change, while Single results emit once.
 */
package ru.lannera.trainer.fit.db.old

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.lannera.trainer.fit.db.old.entity.ExerciseSelectionDto
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDayExerciseDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDto

@Dao
interface ExercisesRxJavaDao {
    /**
     * DISTINCT returns each muscle group once per day even when several training rows point to it.
     * Unlike the other training queries, this one does not add gender -1 rows.
     */
    @Query(
        "SELECT DISTINCT m.id, mt.name FROM muscle_group AS m "
                + "INNER JOIN trainings AS t on t.muscle_group = m.id "
                + "INNER JOIN muscle_group_translation AS mt on mt.muscle_group_id = m.id AND mt.language == :lang "
                + "WHERE t.level == :level AND t.day == :day AND t.gender == :training "
                + "ORDER BY mt.name"
    )
    fun getDayWorkoutsFlowable(
        training: Int,
        level: Int,
        day: Int,
        lang: String
    ): Flowable<List<TrainingDayExerciseDto>>

    /**
     * The OR sits outside the parentheses, so gender -1 rows come back for every level and day,
     * not only the requested ones.
     */
    @Query("SELECT * FROM trainings WHERE (gender IN (:training) AND level IN (:level) AND day IN (:day)) OR gender == -1 ORDER BY day")
    fun getWorkoutsFlowableIn(
        training: List<Int>,
        level: List<Int>,
        day: List<Int>
    ): Flowable<List<TrainingDto>>

    /**
     * Counts gender -1 rows together with the requested gender, grouped and sorted by day.
     */
    @Query(
        "SELECT count(t.id) FROM trainings AS t WHERE (gender == :training OR gender == -1) AND level == :level "
                + "GROUP BY day "
                + "ORDER BY day"
    )
    fun getDaysCountFlowable(training: Int, level: Int): Flowable<Int>

    /**
     * DISTINCT covers only id and name, so a muscle group used on several days appears once.
     */
    @Query(
        "SELECT DISTINCT m.id, mt.name FROM muscle_group AS m "
                + "INNER JOIN trainings AS t on t.muscle_group = m.id "
                + "INNER JOIN muscle_group_translation AS mt on mt.muscle_group_id = m.id AND mt.language == :lang "
                + "WHERE (t.gender == :training OR t.gender == -1) AND t.level == :level "
                + "ORDER BY t.day, mt.name"
    )
    fun getWorkoutsFlowable(
        training: Int,
        level: Int,
        lang: String
    ): Flowable<List<TrainingDayExerciseDto>>

    @Query("SELECT * FROM exercise WHERE id == :exerciseId")
    fun getExerciseSingle(exerciseId: Int, lang: String): Single<ExerciseSelectionDto>

    @Query("SELECT DISTINCT id FROM exercise ORDER BY `order`")
    fun getAllExercisesIdsObservable(lang: String): Observable<List<Int>>

    @Query("SELECT DISTINCT id FROM exercise WHERE muscle_category IN (:category) ORDER BY `order`")
    fun getExercisesIdsInSingle(category: Int): Single<List<Int>>

    /**
     * Matches the query anywhere in the base or translated name. Only translation rows whose
     * language equals the lowered lang are joined.
     */
    @Query(
        "SELECT DISTINCT e.id, et.exercise_id, e.is_time, et.name AS name, et.language, e.video_uri, e.image_url, et.instruction FROM exercise AS e " +
                "INNER JOIN exercise_translation AS et on et.exercise_id = e.id AND et.language = lower(:lang) " +
                "WHERE e.name LIKE '%' || :query || '%' OR et.name LIKE '%' || :query || '%' ORDER BY e.`order`, e.name"
    )
    fun searchExercises(query: String, lang: String): Single<List<ExerciseSelectionDto>>

    @Query(
        "SELECT DISTINCT et.translation_id, et.exercise_id, e.is_time, et.name, et.language, e.video_uri, e.image_url, et.instruction FROM exercise AS e " +
                "INNER JOIN exercise_translation AS et on et.exercise_id = e.id AND et.language == lower(:lang) " +
                "WHERE e.id IN (:ids) ORDER BY e.`order`, e.name"
    )
    /**
     * Results follow e.`order` and then name, not the order of ids, and ids with no translation in
     * lang are dropped.
     */
    fun getExercisesByIdsObservable(
        ids: List<Int>,
        lang: String
    ): Observable<List<ExerciseSelectionDto>>

    /**
     * Unlike the other language filters, lang is compared as given, without lower().
     */
    @Query("SELECT id, category, language, name FROM muscle_category WHERE language == :lang ORDER BY `order`")
    fun getExerciseTypesObservable(lang: String): Observable<List<MuscleCategoryDto>>
}
