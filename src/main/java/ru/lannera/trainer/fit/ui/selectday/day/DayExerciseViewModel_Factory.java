/*
 * Builds DayExerciseViewModel from four providers: database, repeats, analytics and exercise.
 * create and the constructor only store the providers. Each get call resolves all four and passes
 * them to newInstance, which forwards them to the view model's constructor in the same positional
 * order.
 */
package ru.lannera.trainer.fit.ui.selectday.day;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.RepeatsRepository;

public final class DayExerciseViewModel_Factory implements Factory<DayExerciseViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RepeatsRepository> repeatsRepositoryProvider;

  /**
   * Supplies the AnalyticsModule instance that the view model receives as its eventFacade
   * argument.
   */
  private final Provider<AnalyticsModule> eventFacadeProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public DayExerciseViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.repeatsRepositoryProvider = repeatsRepositoryProvider;
    this.eventFacadeProvider = eventFacadeProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public DayExerciseViewModel get() {
    // The four providers are resolved left to right on every call. Whether each value is shared or
    // new depends on how each provider is bound.
    return newInstance(databaseRepositoryProvider.get(), repeatsRepositoryProvider.get(), eventFacadeProvider.get(), exerciseRepositoryProvider.get());
  }

  public static DayExerciseViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new DayExerciseViewModel_Factory(databaseRepositoryProvider, repeatsRepositoryProvider, eventFacadeProvider, exerciseRepositoryProvider);
  }

  /**
   * Static, so a caller holding all four dependencies can build the view model directly. The
   * parameter order here must match the constructor's.
   */
  public static DayExerciseViewModel newInstance(DatabaseRepository databaseRepository,
      RepeatsRepository repeatsRepository, AnalyticsModule eventFacade,
      ExerciseRepository exerciseRepository) {
    return new DayExerciseViewModel(databaseRepository, repeatsRepository, eventFacade, exerciseRepository);
  }
}
