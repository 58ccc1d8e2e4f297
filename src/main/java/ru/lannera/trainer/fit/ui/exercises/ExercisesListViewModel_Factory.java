/*
 * Builds ExercisesListViewModel instances for Dagger from three providers: a DatabaseRepository,
 * an AnalyticsModule stored as eventFacadeProvider, and an AdvertisingRepository. create()
 * captures the providers once, and get() takes one value from each and passes them in the same
 * order to newInstance, which calls the constructor.
 */
package ru.lannera.trainer.fit.ui.exercises;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.event.AnalyticsModule;

public final class ExercisesListViewModel_Factory implements Factory<ExercisesListViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public ExercisesListViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.eventFacadeProvider = eventFacadeProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public ExercisesListViewModel get() {
    // Arguments are evaluated left to right, so the database provider is asked first, then the
    // analytics provider, then the advertising provider. Each call constructs a separate view
    // model.
    return newInstance(databaseRepositoryProvider.get(), eventFacadeProvider.get(), advertisingRepositoryProvider.get());
  }

  public static ExercisesListViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new ExercisesListViewModel_Factory(databaseRepositoryProvider, eventFacadeProvider, advertisingRepositoryProvider);
  }

  /**
   * Static, so callers that already hold all three dependencies can build the view model directly.
   * The parameter order must match the constructor, because the first two values have different
   * types but the order is still fixed.
   */
  public static ExercisesListViewModel newInstance(DatabaseRepository databaseRepository,
      AnalyticsModule eventFacade, AdvertisingRepository advertisingRepository) {
    return new ExercisesListViewModel(databaseRepository, eventFacade, advertisingRepository);
  }
}
