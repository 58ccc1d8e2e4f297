/*
 * Builds StatisticsViewModel instances for Dagger from seven dependencies: streak, repeats,
 * exercise, step-listener and weight repositories, plus a PurchaseService and an AnalyticsModule.
 * The constructor only stores one Provider per dependency. Each get() call resolves all seven and
 * hands them to newInstance, which calls the view model constructor. create is the static entry
 * point used to wire the factory, and newInstance lets code that already holds the instances
 * bypass the providers.
 */
package ru.lannera.trainer.fit.ui.main.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.RepeatsRepository;
import ru.lannera.trainer.fit.repository.StepListenerRepository;
import ru.lannera.trainer.fit.repository.StreakRepository;
import ru.lannera.trainer.fit.repository.WeightRepository;
import ru.lannera.trainer.fit.subscription.PurchaseService;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<StreakRepository> streakRepositoryProvider;

  private final Provider<RepeatsRepository> repeatsRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<StepListenerRepository> stepListenerRepositoryProvider;

  private final Provider<WeightRepository> weightRepositoryProvider;

  /**
   * Feeds the PurchaseService parameter; newInstance also names it userService despite its type.
   */
  private final Provider<PurchaseService> userServiceProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public StatisticsViewModel_Factory(Provider<StreakRepository> streakRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<StepListenerRepository> stepListenerRepositoryProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.streakRepositoryProvider = streakRepositoryProvider;
    this.repeatsRepositoryProvider = repeatsRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.stepListenerRepositoryProvider = stepListenerRepositoryProvider;
    this.weightRepositoryProvider = weightRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // All seven providers are queried on every call and nothing is cached, so whether repository
    // instances are shared between view models is decided by each provider's scope.
    return newInstance(streakRepositoryProvider.get(), repeatsRepositoryProvider.get(), exerciseRepositoryProvider.get(), stepListenerRepositoryProvider.get(), weightRepositoryProvider.get(), userServiceProvider.get(), eventFacadeProvider.get());
  }

  /**
   * Only stores the providers. No repository is created until get() runs, so a failing provider
   * surfaces when the view model is created, not here.
   */
  public static StatisticsViewModel_Factory create(
      Provider<StreakRepository> streakRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<StepListenerRepository> stepListenerRepositoryProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<PurchaseService> userServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new StatisticsViewModel_Factory(streakRepositoryProvider, repeatsRepositoryProvider, exerciseRepositoryProvider, stepListenerRepositoryProvider, weightRepositoryProvider, userServiceProvider, eventFacadeProvider);
  }

  /**
   * Calls the constructor directly, with no null checks of its own, for callers that already hold
   * all seven dependencies; the arguments keep the declared order.
   */
  public static StatisticsViewModel newInstance(StreakRepository streakRepository,
      RepeatsRepository repeatsRepository, ExerciseRepository exerciseRepository,
      StepListenerRepository stepListenerRepository, WeightRepository weightRepository,
      PurchaseService userService, AnalyticsModule eventFacade) {
    return new StatisticsViewModel(streakRepository, repeatsRepository, exerciseRepository, stepListenerRepository, weightRepository, userService, eventFacade);
  }
}
