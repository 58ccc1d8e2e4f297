/*
 * Declares read queries for exercises, exercise types and workouts as RxJava streams. The
 * exercise-detail, search and workout queries take a language code, while the category-id,
 * day-count and list-filter queries take none.
 */
package ru.lannera.trainer.fit.db.sources

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

interface DataSourceProviderInterface {
    fun getExerciseTypesObservable(lang:String): Observable<List<ExerciseTypeDto>>
    /**
     * Returns ids only and takes no language; the localized rows for such ids come from
     * getExercisesByIdsObservable.
     */
    fun getExercisesIdsInSingle(category:Int): Single<List<Int>>
    fun getExercisesByIdsObservable(ids:List<Int>, lang:String): Observable<List<ExerciseQueryDto>>
    fun getAllExercisesIdsObservable(lang:String): Observable<List<Int>>
    fun getExerciseSingle(exerciseId:Int, lang:String): Single<ExerciseQueryDto>
    fun searchExercises(query:String, lang:String): Single<List<ExerciseQueryDto>>
    fun getWorkoutsFlowable(
        training: Int,
        level: Int,
        lang:String
    ): Flowable<List<WorkoutByDaysDto>>
    fun getDayWorkoutsFlowable(
        training: Int,
        level: Int,
        day: Int,
        lang: String
    ): Flowable<List<WorkoutDto>>
    fun getDaysCountFlowable(training:Int, level:Int): Flowable<Int>

    /**
     * Takes lists of trainings, levels and days, takes no language argument, and returns
     * WorkoutEntity rows rather than DTOs.
     */
    fun getWorkoutsFlowableIn(
        training: List<Int>,
        level: List<Int>,
        day: List<Int>,
    ): Flowable<List<WorkoutEntity>>
}
