/*
 * Creates TypesViewModel instances for Dagger from a DatabaseRepository and an AnalyticsModule.
 * The factory stores a Provider for each; get() resolves both and passes them to newInstance,
 * which calls the constructor. create only wraps the providers, so nothing is resolved until get()
 * is called.
 */
package ru.lannera.trainer.fit.ui.main.types;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.event.AnalyticsModule;

public final class TypesViewModel_Factory implements Factory<TypesViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public TypesViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public TypesViewModel get() {
    // Both providers are queried anew on every call in constructor order, database first and
    // analytics second; this factory caches nothing.
    return newInstance(databaseRepositoryProvider.get(), eventFacadeProvider.get());
  }

  public static TypesViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new TypesViewModel_Factory(databaseRepositoryProvider, eventFacadeProvider);
  }

  public static TypesViewModel newInstance(DatabaseRepository databaseRepository,
      AnalyticsModule eventFacade) {
    return new TypesViewModel(databaseRepository, eventFacade);
  }
}
