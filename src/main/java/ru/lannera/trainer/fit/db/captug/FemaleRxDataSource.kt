/*
 * Reactive query contract paired with the suspend one in FemaleDataSource. Every method returns an
 * RxJava 3 Single, Observable or Flowable, and nothing runs until a subscriber attaches. Each of
 * its 10 methods matches one suspend method, with a suffix naming the stream type. Callers must
 * choose the stream type per query, as the suffixes differ.
 */
package ru.lannera.trainer.fit.db.captug

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ProgramType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity

//Reactive Data Source

interface FemaleRxDataSource {
    fun getExercisesIdsInSingle(category: Int): Single<List<Int>>
    /**
     * Unlike the Single-based id query above, this emits through an Observable, so subscribers
     * handle completion rather than a single success.
     */
    fun getAllExercisesIdsObservable(): Observable<List<Int>>
    /**
     * Workout queries use Flowable, so callers get backpressure handling on these streams.
     */
    fun getWorkoutsFlowable(level: ProgramType, lang: String): Flowable<List<WorkoutDto>>
    fun getDayWorkoutsFlowable(
        level: ProgramType,
        day: Int,
        lang: String
    ): Flowable<List<WorkoutDto>>

    fun getDaysCountFlowable(programName: ProgramType): Flowable<Int>
    fun getExercisesByIdsObservable(ids: List<Int>, lang: String): Observable<List<ExerciseQueryDto>>
    /**
     * An RxJava Single cannot emit null, so unlike the nullable getExercise, a missing exercise
     * cannot arrive as a null value here.
     */
    fun getExerciseSingle(exerciseId: Int, lang: String): Single<ExerciseQueryDto>
    fun searchExercisesSingle(query: String, lang: String): Single<List<ExerciseQueryDto>>
    /**
     * Like its suspend twin, this returns entities and takes no language parameter.
     */
    fun getWorkoutsFlowableIn(level: List<ProgramType>, day: List<Int>): Flowable<List<WorkoutEntity>>
    fun getExerciseTypesObservable(lang: String): Observable<List<ExerciseTypeDto>>
}
