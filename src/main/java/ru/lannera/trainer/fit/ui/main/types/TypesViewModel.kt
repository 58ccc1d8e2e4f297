/*
 * Serves exercise data for the types screen from the database repository, always querying the
 * FEMALE data source, and forwards analytics events.
 */
package ru.lannera.trainer.fit.ui.main.types

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface

class TypesViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val eventFacade: AnalyticsModule
): ViewModel() {

    /**
     * Created on first access and then reused, so every subscriber gets the same Observable
     * instance.
     */
    val typesObservable: Observable<List<ExerciseTypeDto>> by lazy {
        databaseRepository.getExerciseTypesObservable(DataSourcesProvider.FEMALE)
    }

    /**
     * Unlike searchExercises, no schedulers are applied here, so the caller chooses the threads.
     */
    fun getExercisesIds(category: Int): Single<List<Int>> = databaseRepository.getExercisesIdsInSingle(DataSourcesProvider.FEMALE, category)

    /**
     * The query runs on the io scheduler and results arrive on the Android main thread, so
     * subscribers can update views directly.
     */
    fun searchExercises(like: String): Single<List<ExerciseQueryDto>> = databaseRepository.searchExercises(DataSourcesProvider.FEMALE, like)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

}
