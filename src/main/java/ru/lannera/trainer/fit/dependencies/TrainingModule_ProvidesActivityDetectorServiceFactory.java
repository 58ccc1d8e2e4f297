/*
 * Adapts the module's activity-detector method to the Provider interface. get() pulls a Context
 * from the injected provider and passes it, with the module, to the static helper, which calls the
 * module and rejects a null result. Nothing is cached, so each get() call asks the module again.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.ActivityDetectorRepository;

public final class TrainingModule_ProvidesActivityDetectorServiceFactory implements Factory<ActivityDetectorRepository> {
  private final TrainingModule module;

  private final Provider<Context> contextProvider;

  public TrainingModule_ProvidesActivityDetectorServiceFactory(TrainingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityDetectorRepository get() {
    // The Context is fetched anew on every call, so the provider behind it decides whether
    // successive calls see the same Context.
    return providesActivityDetectorService(module, contextProvider.get());
  }

  public static TrainingModule_ProvidesActivityDetectorServiceFactory create(TrainingModule module,
      Provider<Context> contextProvider) {
    return new TrainingModule_ProvidesActivityDetectorServiceFactory(module, contextProvider);
  }

  public static ActivityDetectorRepository providesActivityDetectorService(TrainingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityDetectorService(context));
  }
}
