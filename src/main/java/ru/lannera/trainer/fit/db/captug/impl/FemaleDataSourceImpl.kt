/*
 * Implements FemaleDataSource by passing every call straight through to one of two injected DAOs,
 * with no mapping, caching or thread switching. Suspend functions go to FemaleKtxDao, and the
 * variants returning Observable, Single or Flowable go to FemaleRxDao. Results, empty lists and
 * errors are exactly what the chosen DAO produces. The class keeps no mutable state of its own, so
 * its methods can be called in any order.
 */
package ru.lannera.trainer.fit.db.captug.impl

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ru.lannera.trainer.fit.db.captug.FemaleDataSource
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao
import ru.lannera.trainer.fit.db.captug.internal.FemaleRxDao

class FemaleDataSourceImpl(
    private val femaleRxDao: FemaleRxDao,
    private val femaleKtxDao: FemaleKtxDao
) : FemaleDataSource() {
    /**
     * Suspend group: each call suspends until the Ktx DAO returns, and any exception it throws
     * reaches the caller unchanged.
     */
    override suspend fun getExerciseTypes(lang: String): List<ExerciseTypeDto> =
        femaleKtxDao.getExerciseTypes(lang)

    override suspend fun searchExercises(query: String, lang: String): List<ExerciseQueryDto> =
        femaleKtxDao.searchExercises(query, lang)

    override suspend fun getExercisesIdsIn(category: Int): List<Int> =
        femaleKtxDao.getExercisesIdsIn(category)

    override suspend fun getExercisesByIds(
        ids: List<Int>,
        lang: String
    ): List<ExerciseQueryDto> = femaleKtxDao.getExercisesByIds(ids, lang)

    override suspend fun getAllExercisesIds(): List<Int> =
        femaleKtxDao.getAllExercisesIds()

    override suspend fun getExercise(exerciseId: Int, lang: String): ExerciseQueryDto =
        femaleKtxDao.getExercise(exerciseId, lang)

    override suspend fun getDaysCount(programName: ProgramType): Int =
        femaleKtxDao.getDaysCount(programName)

    override suspend fun getDayWorkouts(
        level: ProgramType,
        day: Int,
        lang: String
    ): List<WorkoutDto> = femaleKtxDao.getDayWorkouts(level, day, lang)

    override suspend fun getWorkouts(
        level: ProgramType,
        lang: String
    ): List<WorkoutDto> = femaleKtxDao.getWorkouts(level, lang)

    /**
     * Takes lists of levels and days and returns plain WorkoutEntity rows instead of joined
     * WorkoutDto, which is why no language is passed.
     */
    override suspend fun getWorkoutsIn(
        level: List<ProgramType>,
        day: List<Int>
    ): List<WorkoutEntity> = femaleKtxDao.getWorkoutsIn(level, day)

    /**
     * These three lookups exist only in suspend form here; no Rx counterpart is offered for them.
     */
    override suspend fun getLastDay(program: ProgramType): Int =
        femaleKtxDao.getLastDay(program)

    override suspend fun getWorkoutsCountInDays(program: ProgramType): List<Int> =
        femaleKtxDao.getWorkoutsCountInDays(program)

    override suspend fun getProgramId(programType: ProgramType): Int =
        femaleKtxDao.getProgramId(programType)

    /**
     * Rx group: each method returns the DAO's stream as is, so subscription timing, threading and
     * re-emission follow FemaleRxDao.
     */
    override fun getExerciseTypesObservable(lang: String): Observable<List<ExerciseTypeDto>> =
        femaleRxDao.getExerciseTypesObservable(lang)

    /**
     * Delegates to the Rx DAO's searchExercises, whose name lacks the Single suffix used here.
     */
    override fun searchExercisesSingle(query: String, lang: String): Single<List<ExerciseQueryDto>> =
        femaleRxDao.searchExercises(query, lang)

    /**
     * A Single delivers one value or one error, so callers get a snapshot rather than updates.
     */
    override fun getExercisesIdsInSingle(category: Int):  Single<List<Int>> =
        femaleRxDao.getExercisesIdsInSingle(category)

    override fun getExercisesByIdsObservable(
        ids: List<Int>,
        lang: String
    ): Observable<List<ExerciseQueryDto>> = femaleRxDao.getExercisesByIdsObservable(ids, lang)

    override fun getAllExercisesIdsObservable(): Observable<List<Int>> =
        femaleRxDao.getAllExercisesIdsObservable()

    override fun getExerciseSingle(exerciseId: Int, lang: String): Single<ExerciseQueryDto> =
        femaleRxDao.getExerciseSingle(exerciseId, lang)

    /**
     * Flowable and Observable may emit more than once, unlike the Single variants above.
     */
    override fun getDaysCountFlowable(programName: ProgramType): Flowable<Int> =
        femaleRxDao.getDaysCountFlowable(programName)

    override fun getDayWorkoutsFlowable(
        level: ProgramType,
        day: Int,
        lang: String
    ): Flowable<List<WorkoutDto>> = femaleRxDao.getDayWorkoutsFlowable(level, day, lang)

    override fun getWorkoutsFlowable(
        level: ProgramType,
        lang: String
    ): Flowable<List<WorkoutDto>> = femaleRxDao.getWorkoutsFlowable(level, lang)

    /**
     * Rx mirror of getWorkoutsIn, again returning raw WorkoutEntity rows for the given levels and
     * days.
     */
    override fun getWorkoutsFlowableIn(
        level: List<ProgramType>,
        day: List<Int>
    ): Flowable<List<WorkoutEntity>> =
        femaleRxDao.getWorkoutsFlowableIn(level, day)
}
