/*
 * Turns the reactive DAO's raw exercise and workout rows into the DTOs that DatabaseDataProvider
 * exposes, and reports itself as the EXERCISE source. The init block registers four transformers
 * through the inherited register call. Each converting query forwards its arguments to
 * ExercisesRxJavaDao, then inside an RxJava map picks the first registered transformer that
 * supports the row class and converts the rows. Id and count queries pass straight through without
 * conversion.
 */
package ru.lannera.trainer.fit.db.sources

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.DatabaseDataProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.old.ExercisesDao
import ru.lannera.trainer.fit.db.old.ExercisesRxJavaDao
import ru.lannera.trainer.fit.db.old.entity.ExerciseSelectionDto
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDayExerciseDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDto
import ru.lannera.trainer.fit.db.transformer.ExerciseSelectionToQueryDtoTrasformer
import ru.lannera.trainer.fit.db.transformer.MuscleToTypeTransformer
import ru.lannera.trainer.fit.db.transformer.TrainingDayToWorkoutTransformer
import ru.lannera.trainer.fit.db.transformer.TrainingDtoToWorkoutEntityTransformer
import ru.lannera.trainer.fit.db.transformer.WorkoutDtoTransformer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExercisesDataSource @Inject constructor(
    private val exercisesRxJavaDao: ExercisesRxJavaDao,
    private val exercisesDao: ExercisesDao
) : DatabaseDataProvider() {

    /**
     * Order matters here: lookups use firstOrNull, so if two transformers support the same source
     * class, the one registered earlier wins. Every row class looked up below must be supported by
     * something registered here, or that query's stream fails.
     */
    init {
        register(ExerciseSelectionToQueryDtoTrasformer())
        register(MuscleToTypeTransformer())
        register(TrainingDayToWorkoutTransformer())
        register(TrainingDtoToWorkoutEntityTransformer())
    }

    override val provider: DataSourcesProvider get() {
        return DataSourcesProvider.EXERCISE
    }

    override fun getExerciseTypesObservable(lang: String): Observable<List<ExerciseTypeDto>> {
        // The transformer is looked up again on every emission, before the rows are converted. If
        // none supports MuscleCategoryDto, the thrown IllegalStateException becomes the stream's
        // onError. This happens even when the emitted list is empty.
        return exercisesRxJavaDao.getExerciseTypesObservable(lang).map {
                // The first registered transformer that supports the source type is used
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(MuscleCategoryDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                // The source type is passed as Any, so only the type argument at this call fixes
                // the result type. Each row maps to exactly one ExerciseTypeDto, so three rows
                // give a three-element list in the same order.
                it.map { t ->
                    cti.transform<Any, ExerciseTypeDto>(t)
                }
            }
    }

    override fun searchExercises(
        query: String,
        lang: String
    ): Single<List<ExerciseQueryDto>> {
        // Uses the same lookup-then-convert pattern as above, here keyed on ExerciseSelectionDto.
        // It yields a Single, so the conversion runs at most once per subscription.
        return exercisesRxJavaDao.searchExercises(query, lang).map {
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(ExerciseSelectionDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                it.map { t ->
                    cti.transform<Any, ExerciseQueryDto>(t)
                }
            }
    }

    /**
     * Forwards the DAO result unchanged because plain ids need no transformer.
     */
    override fun getExercisesIdsInSingle(category: Int): Single<List<Int>> {
        return exercisesRxJavaDao.getExercisesIdsInSingle(category)
    }

    override fun getExercisesByIdsObservable(
        ids: List<Int>,
        lang: String
    ): Observable<List<ExerciseQueryDto>> {
        // Shares the ExerciseSelectionDto transformer with searchExercises, so both return
        // ExerciseQueryDto built the same way.
        return exercisesRxJavaDao.getExercisesByIdsObservable(ids, lang).map {
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(ExerciseSelectionDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                it.map { t ->
                    cti.transform<Any, ExerciseQueryDto>(t)
                }
            }
    }

    override fun getAllExercisesIdsObservable(lang: String): Observable<List<Int>> {
        return exercisesRxJavaDao.getAllExercisesIdsObservable(lang)
    }

    override fun getExerciseSingle(
        exerciseId: Int,
        lang: String
    ): Single<ExerciseQueryDto> {
        // The DAO emits a single row rather than a list, so the transformer is applied directly
        // without an inner map.
        return exercisesRxJavaDao.getExerciseSingle(exerciseId, lang).map {
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(ExerciseSelectionDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                cti.transform<Any, ExerciseQueryDto>(it)
            }
    }

    /**
     * Passes the count through unchanged.
     */
    override fun getDaysCountFlowable(
        training: Int,
        level: Int
    ): Flowable<Int> {
        return exercisesRxJavaDao.getDaysCountFlowable(training, level)
    }

    override fun getDayWorkoutsFlowable(
        training: Int,
        level: Int,
        day: Int,
        lang: String
    ): Flowable<List<WorkoutDto>> {
        // Converts each TrainingDayExerciseDto row of one day into a WorkoutDto, keeping the order
        // in which the DAO returned the rows.
        return exercisesRxJavaDao.getDayWorkoutsFlowable(training, level, day, lang)
            .map {
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(TrainingDayExerciseDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                it.map { t ->
                    cti.transform<Any, WorkoutDto>(t)
                }
            }
    }

    override fun getWorkoutsFlowable(
        training: Int,
        level: Int,
        lang: String
    ): Flowable<List<WorkoutByDaysDto>> {
        // Runs two chained maps. The first converts the rows into WorkoutDto exactly as
        // getDayWorkoutsFlowable does.
        return exercisesRxJavaDao.getWorkoutsFlowable(training, level, lang)
            .map {
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(TrainingDayExerciseDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                it.map { t ->
                    cti.transform<Any, WorkoutDto>(t)
                }
            }
            .map {
                // The second map hands the whole converted list to WorkoutDtoTransformer. Its
                // trasformToDayGroup result becomes each emitted List<WorkoutByDaysDto>, so it
                // always sees a complete emission rather than single rows.
                WorkoutDtoTransformer(it)
                    .trasformToDayGroup()
            }
    }

    override fun getWorkoutsFlowableIn(
        training: List<Int>,
        level: List<Int>,
        day: List<Int>
    ): Flowable<List<WorkoutEntity>> {
        // Takes lists of trainings, levels and days and has no language argument. Its rows are
        // TrainingDto, converted to WorkoutEntity by the transformer that supports that class.
        return exercisesRxJavaDao.getWorkoutsFlowableIn(training, level, day)
            .map {
                val cti = transformers.firstOrNull { transformer ->
                    transformer.supports(TrainingDto::class.java)
                } ?: throw IllegalStateException("Required transformer is not registered")
                it.map { t ->
                    cti.transform<Any, WorkoutEntity>(t)
                }
            }
    }
}
