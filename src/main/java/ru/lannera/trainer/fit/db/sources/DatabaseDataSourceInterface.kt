/*
 * Mirrors the read queries of DataSourceProviderInterface, except that each method first takes a
 * DataSourcesProvider selecting which backing source answers, and no method takes a language code.
 * DatabaseRepository implements it by resolving the source from that selector and reading the
 * current locale from LocaleRepository itself, so callers pass only the query arguments.
 */
package ru.lannera.trainer.fit.db.sources

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

interface DatabaseDataSourceInterface {
    /**
     * The selector must equal some registered source's provider value; otherwise
     * DatabaseRepository's lookup raises NoSuchElementException.
     */
    fun getExerciseTypesObservable(databaseDataProvider: DataSourcesProvider): Observable<List<ExerciseTypeDto>>
    fun getExercisesIdsInSingle(databaseDataProvider: DataSourcesProvider, category:Int): Single<List<Int>>

    fun getExercisesByIdsObservable(databaseDataProvider: DataSourcesProvider, ids:List<Int>): Observable<List<ExerciseQueryDto>>
    fun getAllExercisesIdsObservable(databaseDataProvider: DataSourcesProvider): Observable<List<Int>>
    fun getExerciseSingle(databaseDataProvider: DataSourcesProvider, exerciseId:Int): Single<ExerciseQueryDto>
    fun searchExercises(databaseDataProvider: DataSourcesProvider, query:String): Single<List<ExerciseQueryDto>>
    fun getWorkoutsFlowable(
        databaseDataProvider: DataSourcesProvider,
        training: Int,
        level: Int,
    ): Flowable<List<WorkoutByDaysDto>>
    fun getDayWorkoutsFlowable(
        databaseDataProvider: DataSourcesProvider,
        training: Int,
        level: Int,
        day: Int,
    ): Flowable<List<WorkoutDto>>
    fun getDaysCountFlowable(databaseDataProvider: DataSourcesProvider, training:Int, level:Int): Flowable<Int>

    /**
     * This filter variant takes lists of trainings, levels and days. Like the category-id and
     * day-count queries it is locale-independent, and it returns raw WorkoutEntity rows.
     */
    fun getWorkoutsFlowableIn(
        databaseDataProvider: DataSourcesProvider,
        training: List<Int>,
        level: List<Int>,
        day: List<Int>,
    ): Flowable<List<WorkoutEntity>>
}
