/*
 * Supplies StepCounterSensor by passing the Context from its provider to
 * StepServiceModule.providesStepCounterSensor, rejecting a null result.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.serve.step.StepCounterSensor;

public final class StepServiceModule_ProvidesStepCounterSensorFactory implements Factory<StepCounterSensor> {
  private final StepServiceModule module;

  /**
   * Read at each get call rather than in the constructor.
   */
  private final Provider<Context> contextProvider;

  public StepServiceModule_ProvidesStepCounterSensorFactory(StepServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepCounterSensor get() {
    // Asks the module for a sensor on every call; sharing one sensor across dependents relies on
    // the module method.
    return providesStepCounterSensor(module, contextProvider.get());
  }

  public static StepServiceModule_ProvidesStepCounterSensorFactory create(StepServiceModule module,
      Provider<Context> contextProvider) {
    return new StepServiceModule_ProvidesStepCounterSensorFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static StepCounterSensor providesStepCounterSensor(StepServiceModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesStepCounterSensor(context));
  }
}
