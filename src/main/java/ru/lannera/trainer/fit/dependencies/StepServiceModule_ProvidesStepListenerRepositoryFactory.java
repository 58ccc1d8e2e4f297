/*
 * Supplies StepListenerRepository. get resolves a Context, a StepLow19ApiSensor, a
 * StepCounterSensor, a DayWatcherRepository and a StepsRepository from five providers and passes
 * them to StepServiceModule.providesStepListenerRepository. The static helper makes that module
 * call and turns a null result into a NullPointerException. Nothing is cached, so each get repeats
 * all five resolutions and the module call.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.StepListenerRepository;
import ru.lannera.trainer.fit.repository.StepsRepository;
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository;
import ru.lannera.trainer.fit.serve.step.StepCounterSensor;
import ru.lannera.trainer.fit.serve.step.StepLow19ApiSensor;

public final class StepServiceModule_ProvidesStepListenerRepositoryFactory implements Factory<StepListenerRepository> {
  private final StepServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both sensor kinds are passed to the module together; any choice between them is made inside
   * the module method, not here.
   */
  private final Provider<StepLow19ApiSensor> stepLow19ApiSensorProvider;

  private final Provider<StepCounterSensor> stepCounterSensorProvider;

  private final Provider<DayWatcherRepository> dayWatcherRepositoryProvider;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  public StepServiceModule_ProvidesStepListenerRepositoryFactory(StepServiceModule module,
      Provider<Context> contextProvider,
      Provider<StepLow19ApiSensor> stepLow19ApiSensorProvider,
      Provider<StepCounterSensor> stepCounterSensorProvider,
      Provider<DayWatcherRepository> dayWatcherRepositoryProvider,
      Provider<StepsRepository> stepsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stepLow19ApiSensorProvider = stepLow19ApiSensorProvider;
    this.stepCounterSensorProvider = stepCounterSensorProvider;
    this.dayWatcherRepositoryProvider = dayWatcherRepositoryProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
  }

  @Override
  public StepListenerRepository get() {
    // Providers are read left to right: Context, StepLow19ApiSensor, StepCounterSensor,
    // DayWatcherRepository, then StepsRepository. Any side effect of building one sensor therefore
    // happens before the other is built.
    return providesStepListenerRepository(module, contextProvider.get(), stepLow19ApiSensorProvider.get(), stepCounterSensorProvider.get(), dayWatcherRepositoryProvider.get(), stepsRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only stores them.
   */
  public static StepServiceModule_ProvidesStepListenerRepositoryFactory create(
      StepServiceModule module, Provider<Context> contextProvider,
      Provider<StepLow19ApiSensor> stepLow19ApiSensorProvider,
      Provider<StepCounterSensor> stepCounterSensorProvider,
      Provider<DayWatcherRepository> dayWatcherRepositoryProvider,
      Provider<StepsRepository> stepsRepositoryProvider) {
    return new StepServiceModule_ProvidesStepListenerRepositoryFactory(module, contextProvider, stepLow19ApiSensorProvider, stepCounterSensorProvider, dayWatcherRepositoryProvider, stepsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all five objects build the repository without providers; a
   * null module result throws NullPointerException.
   */
  public static StepListenerRepository providesStepListenerRepository(StepServiceModule instance,
      Context context, StepLow19ApiSensor stepLow19ApiSensor,
      StepCounterSensor stepCounterSensor, DayWatcherRepository dayWatcherRepository,
      StepsRepository stepsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesStepListenerRepository(context, stepLow19ApiSensor, stepCounterSensor, dayWatcherRepository, stepsRepository));
  }
}
