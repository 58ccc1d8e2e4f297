/*
 * Exposes the module's day-watcher method as a Provider. Each get() takes a Context from its
 * provider and routes it, with the module, through the static helper, which rejects a null result.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository;

public final class TrainingModule_ProvidesDayWatcherRepositoryFactory implements Factory<DayWatcherRepository> {
  private final TrainingModule module;

  private final Provider<Context> contextProvider;

  public TrainingModule_ProvidesDayWatcherRepositoryFactory(TrainingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DayWatcherRepository get() {
    return providesDayWatcherRepository(module, contextProvider.get());
  }

  /**
   * create() and the constructor do the same thing: both only store the module and the provider,
   * so no Context is requested until get() runs.
   */
  public static TrainingModule_ProvidesDayWatcherRepositoryFactory create(TrainingModule module,
      Provider<Context> contextProvider) {
    return new TrainingModule_ProvidesDayWatcherRepositoryFactory(module, contextProvider);
  }

  public static DayWatcherRepository providesDayWatcherRepository(TrainingModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesDayWatcherRepository(context));
  }
}
