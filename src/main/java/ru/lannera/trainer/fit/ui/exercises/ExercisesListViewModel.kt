/*
 * Holds state for the exercise list screen. The caller first sets ids and a data source;
 * subscribing to taskList then queries the repository. Each query result is republished as raw
 * DTOs through dtosSubject and mapped into one header followed by one row per exercise. Analytics
 * events pass straight to the analytics module.
 */
package ru.lannera.trainer.fit.ui.exercises

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface

class ExercisesListViewModel @Inject constructor(
  private val databaseRepository: DatabaseRepository,
  private val eventFacade: AnalyticsModule,
  private val advertisingRepository: AdvertisingRepository,
) : ViewModel() {

  fun logEvent(event:  EventPrototypeInterface) {
    eventFacade.logEvent(event)
  }

  private var ids: List<Int> = emptyList()
  var dataSourceProvider: DataSourcesProvider = DataSourcesProvider.FEMALE
    private set
  /**
   * Takes effect only while no ids are stored, so the first non-empty list wins and later calls
   * are ignored.
   */
  fun setIds(newIds: List<Int>, provider: Int) {
    if (this.ids.isEmpty()) {
      this.ids = newIds
      // Unknown provider codes fall back to FEMALE.
      dataSourceProvider = DataSourcesProvider.values().firstOrNull { it.type == provider } ?: DataSourcesProvider.FEMALE
    }
  }

  val dtosSubject: BehaviorSubject<List<ExerciseQueryDto>> = BehaviorSubject.create()

  /**
   * Lazy, so ids and provider are read on first access; setIds must be called before then, or the
   * query runs with the defaults.
   */
  val taskList: Observable<List<ExercisesListPresentation>> by lazy {
    databaseRepository.getExercisesByIdsObservable(dataSourceProvider, ids)
      .doOnNext(dtosSubject::onNext)
      .map { items ->
      buildList {
        add(ExercisesListPresentation.Header(LocalizableString.getQuantityAutoFormat(R.plurals.exercise_count, items.size)))
        addAll(items.map(ExercisesListPresentation::Item))
      }
    }
  }

}
