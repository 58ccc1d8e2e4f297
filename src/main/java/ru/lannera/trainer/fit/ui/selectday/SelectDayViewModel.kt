/*
 * Holds the training, level and data source the day picker shows. It exposes a stream that
 * combines day count, completed days and current day into one model. setData must run before
 * dataFlow is read, because the getter builds its streams from the fields at that moment.
 */
package ru.lannera.trainer.fit.ui.selectday

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables

import javax.inject.Inject

import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.repository.ExerciseRepository

class SelectDayViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val exerciseRepository: ExerciseRepository
) : ViewModel() {

    private var training = -1
    private var level = -1
    private var dataSource : DataSourcesProvider = DataSourcesProvider.EXERCISE

    fun setData(t : Int, l : Int, source: DataSourcesProvider){
        // Values are taken only while training or level is still -1. Once both are set, later
        // calls are ignored.
        if(training == -1 || level == -1) {
            training = t
            level = l
            dataSource = source
        }
    }

    /**
     * Each read builds a new combineLatest. It first emits once all three sources have emitted,
     * then again on any change.
     */
    val dataFlow : Flowable<SelectDayPresentationModel>
        get() = Flowables.combineLatest(
            databaseRepository.getDaysCountFlowable(dataSource,training, level),
            exerciseRepository.getAllCompletedDaysFlow(training,level),
            exerciseRepository.getCurrentDay(training,level),
        ).map {
            // The triple is reordered here: first is the day count, third the current day, and
            // second the completed list.
            SelectDayPresentationModel(it.first,it.third,it.second)
        }

}
