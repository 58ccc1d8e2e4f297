/*
 * Builds a CaloriesRepository from two upstream dependencies. get() resolves the steps repository
 * and the minute-watcher repository from their providers, then passes both, with the module, to
 * the static helper. The helper invokes the module's method and fails fast on a null result.
 * Callers can use this object as a Provider through create(), or call the static helper directly
 * with dependencies they have already resolved.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.CaloriesRepository;
import ru.lannera.trainer.fit.repository.StepsRepository;
import ru.lannera.trainer.fit.repository.broadcasts.MinuteWatcherRepository;

public final class TrainingModule_ProvidesCaloriesRepositoryFactory implements Factory<CaloriesRepository> {
  private final TrainingModule module;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  private final Provider<MinuteWatcherRepository> minuteWatcherRepositoryProvider;

  public TrainingModule_ProvidesCaloriesRepositoryFactory(TrainingModule module,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<MinuteWatcherRepository> minuteWatcherRepositoryProvider) {
    this.module = module;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
    this.minuteWatcherRepositoryProvider = minuteWatcherRepositoryProvider;
  }

  @Override
  public CaloriesRepository get() {
    // Java evaluates these arguments left to right, so the steps repository is resolved before the
    // minute-watcher repository, and both are resolved again on every call because no result is
    // kept.
    return providesCaloriesRepository(module, stepsRepositoryProvider.get(), minuteWatcherRepositoryProvider.get());
  }

  public static TrainingModule_ProvidesCaloriesRepositoryFactory create(TrainingModule module,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<MinuteWatcherRepository> minuteWatcherRepositoryProvider) {
    return new TrainingModule_ProvidesCaloriesRepositoryFactory(module, stepsRepositoryProvider, minuteWatcherRepositoryProvider);
  }

  public static CaloriesRepository providesCaloriesRepository(TrainingModule instance,
      StepsRepository stepsRepository, MinuteWatcherRepository minuteWatcherRepository) {
    // A null returned by the module surfaces here as a NullPointerException, rather than later
    // inside whatever uses the calories repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCaloriesRepository(stepsRepository, minuteWatcherRepository));
  }
}
