/*
 * Builds SharingFinishedViewModel instances for Dagger from an AppRepository provider and an
 * AnalyticsModule provider, the latter stored as eventFacadeProvider. create() captures both
 * providers, and get() reads one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package ru.lannera.trainer.fit.ui.execution.sharing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.app.AppRepository;

public final class SharingFinishedViewModel_Factory implements Factory<SharingFinishedViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public SharingFinishedViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public SharingFinishedViewModel get() {
    // The repository is fetched before the analytics object, and each call builds a new view
    // model.
    return newInstance(appRepositoryProvider.get(), eventFacadeProvider.get());
  }

  public static SharingFinishedViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new SharingFinishedViewModel_Factory(appRepositoryProvider, eventFacadeProvider);
  }

  /**
   * Static, so callers holding both dependencies can construct the view model without providers.
   */
  public static SharingFinishedViewModel newInstance(AppRepository appRepository,
      AnalyticsModule eventFacade) {
    return new SharingFinishedViewModel(appRepository, eventFacade);
  }
}
