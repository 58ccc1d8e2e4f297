/*
 * Wraps the module's minute-watcher method in a Provider. get() obtains a Context and passes it,
 * with the module, to the static helper, which calls the module and converts a null return into an
 * exception.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.broadcasts.MinuteWatcherRepository;

public final class TrainingModule_ProvidesMinuteWatcherRepositoryFactory implements Factory<MinuteWatcherRepository> {
  private final TrainingModule module;

  private final Provider<Context> contextProvider;

  public TrainingModule_ProvidesMinuteWatcherRepositoryFactory(TrainingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MinuteWatcherRepository get() {
    // No instance is kept here, so two get() calls make two separate calls into the module, each
    // with whatever Context the provider returns at that time.
    return providesMinuteWatcherRepository(module, contextProvider.get());
  }

  public static TrainingModule_ProvidesMinuteWatcherRepositoryFactory create(TrainingModule module,
      Provider<Context> contextProvider) {
    return new TrainingModule_ProvidesMinuteWatcherRepositoryFactory(module, contextProvider);
  }

  public static MinuteWatcherRepository providesMinuteWatcherRepository(TrainingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMinuteWatcherRepository(context));
  }
}
