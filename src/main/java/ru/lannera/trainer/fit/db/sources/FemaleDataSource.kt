/*
 * Adapts an injected data source of the same simple name, from the captug package, to the
 * DatabaseDataProvider contract and tags it as the FEMALE provider. Most calls pass straight
 * through, and several add subscribeOn(Schedulers.io()) so their work starts on an io thread.
 * Integer levels become ProgramType by ordinal position, and a training value of -1 selects
 * TEST_WORKOUT instead. Flat workout lists for a whole program are regrouped into per-day lists by
 * WorkoutDtoTransformer before they are returned.
 */
package ru.lannera.trainer.fit.db.sources

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.DatabaseDataProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.transformer.WorkoutDtoTransformer

@Singleton
class FemaleDataSource @Inject constructor(
    private val femaleDataSource: ru.lannera.trainer.fit.db.captug.FemaleDataSource,
) : DatabaseDataProvider() {
    override val provider: DataSourcesProvider get() {
        return DataSourcesProvider.FEMALE
    }

    override fun getExerciseTypesObservable(lang: String): Observable<List<ExerciseTypeDto>> {
        return femaleDataSource.getExerciseTypesObservable(lang).subscribeOn(Schedulers.io())
    }

    override fun searchExercises(
        query: String,
        lang: String
    ): Single<List<ExerciseQueryDto>> {
        // The delegate call sits inside a flow block, so it runs only when the Single is
        // subscribed, not when this method is called. take(1) and singleOrError turn the one
        // emitted list into a Single. An exception from the call reaches subscribers as the
        // Single's error.
        return flow {
            emit(
                femaleDataSource.searchExercises(
                    query,
                    lang
                )
            )
        }.asObservable().take(1).singleOrError().subscribeOn(Schedulers.io())
    }

    override fun getExercisesIdsInSingle(category: Int): Single<List<Int>> {
        return femaleDataSource.getExercisesIdsInSingle(category).subscribeOn(Schedulers.io())
    }

    override fun getExercisesByIdsObservable(
        ids: List<Int>,
        lang: String
    ): Observable<List<ExerciseQueryDto>> {
        return femaleDataSource.getExercisesByIdsObservable(ids, lang)
            .subscribeOn(Schedulers.io())
    }

    override fun getAllExercisesIdsObservable(lang: String): Observable<List<Int>> {
        return femaleDataSource.getAllExercisesIdsObservable()
    }

    override fun getExerciseSingle(exerciseId: Int, lang: String): Single<ExerciseQueryDto> {
        return femaleDataSource.getExerciseSingle(exerciseId, lang)
    }

    override fun getDaysCountFlowable(
        training: Int,
        level: Int
    ): Flowable<Int> {
        // The level is used as an ordinal into ProgramType.values(), so level 0 selects the first
        // constant. The lookup runs when this method is called, so an out-of-range level throws
        // immediately rather than through the Flowable.
        return femaleDataSource.getDaysCountFlowable(ProgramType.values()[level])
    }

    override fun getDayWorkoutsFlowable(
        training: Int,
        level: Int,
        day: Int,
        lang: String
    ): Flowable<List<WorkoutDto>> {
        // A training value of -1 means the test workout: its day is forced to 0 and the level is
        // not read. Any other training value indexes ProgramType by level and keeps the requested
        // day.
        val (programType, dayNum) = if (training == -1) {
            ProgramType.TEST_WORKOUT to 0
        } else {
            ProgramType.values()[level] to day
        }
        return femaleDataSource.getDayWorkoutsFlowable(
            programType,
            dayNum,
            lang
        )
    }

    override fun getWorkoutsFlowable(
        training: Int,
        level: Int,
        lang: String
    ): Flowable<List<WorkoutByDaysDto>> {
        // The -1 test-workout rule from the day query applies here too. The delegate's flat list
        // is then split into one entry per day, sorted by day.
        val type = if (training == -1) ProgramType.TEST_WORKOUT else ProgramType.values()[level]
        return femaleDataSource.getWorkoutsFlowable(
            type,
            lang
        )
            .map { WorkoutDtoTransformer(it).trasformToDayGroup() }
    }

    override fun getWorkoutsFlowableIn(
        training: List<Int>,
        level: List<Int>,
        day: List<Int>
    ): Flowable<List<WorkoutEntity>> {
        // Each level is converted by ordinal, so levels [0, 2] become the first and third
        // ProgramType constants. The days pass through unchanged.
        return femaleDataSource.getWorkoutsFlowableIn(
            level.map {
                ProgramType.values()[it]
            },
            day
        )
    }
}
