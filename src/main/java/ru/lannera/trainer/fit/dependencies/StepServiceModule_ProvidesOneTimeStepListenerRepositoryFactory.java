/*
 * Supplies OneTimeStepListenerRepository by resolving a Context and a StepsRepository from their
 * providers and passing both to StepServiceModule.providesOneTimeStepListenerRepository. The
 * static helper makes that call and turns a null result into an exception.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository;
import ru.lannera.trainer.fit.repository.StepsRepository;

public final class StepServiceModule_ProvidesOneTimeStepListenerRepositoryFactory implements Factory<OneTimeStepListenerRepository> {
  private final StepServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Fetched after the Context on each get, following Java's left-to-right argument evaluation.
   */
  private final Provider<StepsRepository> stepsRepositoryProvider;

  public StepServiceModule_ProvidesOneTimeStepListenerRepositoryFactory(StepServiceModule module,
      Provider<Context> contextProvider, Provider<StepsRepository> stepsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
  }

  @Override
  public OneTimeStepListenerRepository get() {
    // Every call resolves both dependencies and asks the module anew; this factory keeps no
    // instance.
    return providesOneTimeStepListenerRepository(module, contextProvider.get(), stepsRepositoryProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get.
   */
  public static StepServiceModule_ProvidesOneTimeStepListenerRepositoryFactory create(
      StepServiceModule module, Provider<Context> contextProvider,
      Provider<StepsRepository> stepsRepositoryProvider) {
    return new StepServiceModule_ProvidesOneTimeStepListenerRepositoryFactory(module, contextProvider, stepsRepositoryProvider);
  }

  /**
   * Usable directly when both arguments exist; a null return throws NullPointerException.
   */
  public static OneTimeStepListenerRepository providesOneTimeStepListenerRepository(
      StepServiceModule instance, Context context, StepsRepository stepsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesOneTimeStepListenerRepository(context, stepsRepository));
  }
}
