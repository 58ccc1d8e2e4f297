/*
 * Creates MainViewModel instances for Dagger from eight dependency providers. The constructor or
 * the static create stores the providers and leaves them unresolved. Every get call pulls one
 * value from each provider and forwards the eight values to newInstance, which invokes the
 * MainViewModel constructor. No instance is kept, so each get returns a new view model. Whether
 * the underlying repositories and services are shared between view models depends only on how each
 * provider is scoped.
 */
package ru.lannera.trainer.fit.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository;

import ru.lannera.trainer.fit.core.LocaleRepository;
import ru.lannera.trainer.fit.core.ShortcutCompat;
import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.app.AppRepository;
import ru.lannera.trainer.fit.repository.branch.BranchRepository;
import ru.lannera.trainer.fit.subscription.PurchaseService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each field holds a provider, not a value, so dependencies are looked up lazily on each get
  // call, in the argument order used there.
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ShortcutCompat> shortcutCompatProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<PurchaseService> userServiceProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  // Only stores the providers; no dependency is requested until get runs.
  public MainViewModel_Factory(Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ShortcutCompat> shortcutCompatProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.eventFacadeProvider = eventFacadeProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.shortcutCompatProvider = shortcutCompatProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Argument order must follow the newInstance parameter list: exercise, analytics, app,
    // shortcut, branch, locale, purchase, then advertising. userServiceProvider feeds the
    // PurchaseService slot and eventFacadeProvider feeds the AnalyticsModule slot. Swapping two
    // providers of different types fails to compile, but the order still has to track any change
    // to the constructor.
    return newInstance(exerciseRepositoryProvider.get(), eventFacadeProvider.get(), appRepositoryProvider.get(), shortcutCompatProvider.get(), branchRepositoryProvider.get(), localeRepositoryProvider.get(), userServiceProvider.get(), advertisingRepositoryProvider.get());
  }

  // Static entry point that does the same as the constructor, returning a new factory for the
  // given providers.
  public static MainViewModel_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ShortcutCompat> shortcutCompatProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new MainViewModel_Factory(exerciseRepositoryProvider, eventFacadeProvider, appRepositoryProvider, shortcutCompatProvider, branchRepositoryProvider, localeRepositoryProvider, userServiceProvider, advertisingRepositoryProvider);
  }

  public static MainViewModel newInstance(ExerciseRepository exerciseRepository,
      AnalyticsModule eventFacade, AppRepository appRepository, ShortcutCompat shortcutCompat,
      BranchRepository branchRepository, LocaleRepository localeRepository,
      PurchaseService userService, AdvertisingRepository advertisingRepository) {
    // Builds the view model directly from resolved dependencies. get funnels through here, so a
    // constructor change needs updating only in this one call.
    return new MainViewModel(exerciseRepository, eventFacade, appRepository, shortcutCompat, branchRepository, localeRepository, userService, advertisingRepository);
  }
}
