/*
 * Serves each query by picking one of two injected sources through a DataSourcesProvider selector
 * and running that source's call on the io scheduler. Queries that need a language read it from
 * localeSubject. Streaming ones switchMap over it, so each locale emission restarts the source
 * query, while Single ones keep only the answer for the first locale value. Queries without a
 * language go straight to the selected source. As a singleton, it shares one source list and one
 * locale stream across all callers.
 */
package ru.lannera.trainer.fit.db.sources

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.DatabaseDataProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

@Singleton
class DatabaseRepository @Inject constructor(
    private val exercisesExercisesDataSource: ExercisesDataSource,
    private val femaleDataSource: FemaleDataSource,
    private val localeRepository:LocaleRepository,
):DatabaseDataSourceInterface {

    /**
     * Built once during construction. Order matters only if both sources report the same provider,
     * because the lookup returns the earlier one.
     */
    private val providers = mutableListOf<DatabaseDataProvider>().apply {
        add(exercisesExercisesDataSource)
        add(femaleDataSource)
    }

    private fun getProvider(databaseDataProvider: DataSourcesProvider): DatabaseDataProvider {
        // Linear scan on every call. With no match, first throws NoSuchElementException:
        // synchronously for the direct queries, and as a stream error when it runs inside a locale
        // lambda.
        return providers.first { it.provider == databaseDataProvider }
    }

    override fun getExerciseTypesObservable(databaseDataProvider: DataSourcesProvider): Observable<List<ExerciseTypeDto>> {
       // switchMap drops the earlier inner query on a locale change, so only results for the
       // current locale keep arriving.
       return localeRepository.localeSubject.switchMap {
            // The provider lookup runs again for each locale emission, and subscribeOn moves the
            // source query off the subscribing thread onto the io pool.
            getProvider(databaseDataProvider).getExerciseTypesObservable(it).subscribeOn(Schedulers.io())
        }
    }

    override fun searchExercises(
        databaseDataProvider: DataSourcesProvider,
        query: String
    ): Single<List<ExerciseQueryDto>> {
       // take(1).singleOrError reduces the locale stream to one answer for the first locale value.
       // If localeSubject completes before emitting, the Single fails with NoSuchElementException.
       return localeRepository.localeSubject.flatMapSingle {
            getProvider(databaseDataProvider).searchExercises(query,it).subscribeOn(Schedulers.io())
        }.take(1).singleOrError()
    }

    override fun getExercisesIdsInSingle(databaseDataProvider: DataSourcesProvider, category:Int): Single<List<Int>> {
        // Category ids carry no language, so the locale stream is not consulted.
        return getProvider(databaseDataProvider).getExercisesIdsInSingle(category).subscribeOn(Schedulers.io())
    }

    override fun getExercisesByIdsObservable(databaseDataProvider: DataSourcesProvider, ids:List<Int>): Observable<List<ExerciseQueryDto>> {
        return localeRepository.localeSubject.switchMap {
            getProvider(databaseDataProvider).getExercisesByIdsObservable(ids, it).subscribeOn(Schedulers.io())
        }
    }

    override fun getAllExercisesIdsObservable(databaseDataProvider: DataSourcesProvider): Observable<List<Int>> {
      return localeRepository.localeSubject.switchMap {
            getProvider(databaseDataProvider).getAllExercisesIdsObservable(it).subscribeOn(Schedulers.io())
       }
    }

    override fun getExerciseSingle(databaseDataProvider: DataSourcesProvider, exerciseId: Int): Single<ExerciseQueryDto> {
       return localeRepository.localeSubject.flatMapSingle {
            // Follows the same first-locale pattern as searchExercises, so a later locale change
            // does not re-query this exercise.
            getProvider(databaseDataProvider).getExerciseSingle(exerciseId, it).subscribeOn(Schedulers.io())
        }.take(1).singleOrError()
    }

    override fun getDaysCountFlowable(databaseDataProvider: DataSourcesProvider, training: Int, level: Int): Flowable<Int> {
        return getProvider(databaseDataProvider).getDaysCountFlowable(training,level).subscribeOn(Schedulers.io())
    }

    override fun getDayWorkoutsFlowable(
        databaseDataProvider: DataSourcesProvider,
        training: Int,
        level: Int,
        day: Int
    ): Flowable<List<WorkoutDto>> {
        // localeSubject is an Observable. Converting it with LATEST keeps only the newest locale
        // not yet requested, so a burst of changes collapses to the last one before switchMap
        // restarts the source Flowable.
        return localeRepository.localeSubject.toFlowable(BackpressureStrategy.LATEST).switchMap {
            getProvider(databaseDataProvider).getDayWorkoutsFlowable(training, level, day,it).subscribeOn(Schedulers.io())
        }

    }


    override fun getWorkoutsFlowable(
        databaseDataProvider: DataSourcesProvider,
        training: Int,
        level: Int
    ): Flowable<List<WorkoutByDaysDto>> {
        return localeRepository.localeSubject.toFlowable(BackpressureStrategy.LATEST).switchMap {
            getProvider(databaseDataProvider).getWorkoutsFlowable(training,level,it).subscribeOn(Schedulers.io())
        }
    }

    override fun getWorkoutsFlowableIn(
        databaseDataProvider: DataSourcesProvider,
        training: List<Int>,
        level: List<Int>,
        day: List<Int>
    ): Flowable<List<WorkoutEntity>> {
        // Like the day count, this list filter ignores locale and returns the source stream
        // directly.
        return getProvider(databaseDataProvider).getWorkoutsFlowableIn(training,level,day).subscribeOn(Schedulers.io())
    }
}
