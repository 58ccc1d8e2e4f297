/*
 * Builds HarmfulViewModel instances for Dagger from four dependency providers. The constructor or
 * the static create only stores the providers and resolves none of them. Each get call then asks
 * every provider for a value and passes the four results, in a fixed order, to newInstance, which
 * calls the view model constructor. Nothing is cached here, so each get yields a new view model,
 * while whether calls share one repository depends on how each provider is scoped.
 */
package ru.lannera.trainer.fit.ui.harmful;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.CaloriesRepository;
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository;
import ru.lannera.trainer.fit.subscription.PurchaseService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HarmfulViewModel_Factory implements Factory<HarmfulViewModel> {
  // Providers are held instead of values, so each dependency is resolved only when get runs and
  // once per get call.
  private final Provider<CaloriesRepository> caloriesRepositoryProvider;

  private final Provider<DayWatcherRepository> dayWatcherRepositoryProvider;

  private final Provider<PurchaseService> userServiceProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public HarmfulViewModel_Factory(Provider<CaloriesRepository> caloriesRepositoryProvider,
      Provider<DayWatcherRepository> dayWatcherRepositoryProvider,
      Provider<PurchaseService> userServiceProvider, Provider<AnalyticsModule> eventFacadeProvider) {
    this.caloriesRepositoryProvider = caloriesRepositoryProvider;
    this.dayWatcherRepositoryProvider = dayWatcherRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public HarmfulViewModel get() {
    // Arguments are evaluated left to right in the order newInstance expects. userServiceProvider
    // fills the PurchaseService slot and eventFacadeProvider fills the AnalyticsModule slot.
    return newInstance(caloriesRepositoryProvider.get(), dayWatcherRepositoryProvider.get(), userServiceProvider.get(), eventFacadeProvider.get());
  }

  public static HarmfulViewModel_Factory create(
      Provider<CaloriesRepository> caloriesRepositoryProvider,
      Provider<DayWatcherRepository> dayWatcherRepositoryProvider,
      Provider<PurchaseService> userServiceProvider, Provider<AnalyticsModule> eventFacadeProvider) {
    return new HarmfulViewModel_Factory(caloriesRepositoryProvider, dayWatcherRepositoryProvider, userServiceProvider, eventFacadeProvider);
  }

  // Constructs the view model directly from dependencies that are already resolved. get delegates
  // here, so both paths build it the same way.
  public static HarmfulViewModel newInstance(CaloriesRepository caloriesRepository,
      DayWatcherRepository dayWatcherRepository, PurchaseService userService,
      AnalyticsModule eventFacade) {
    return new HarmfulViewModel(caloriesRepository, dayWatcherRepository, userService, eventFacade);
  }
}
