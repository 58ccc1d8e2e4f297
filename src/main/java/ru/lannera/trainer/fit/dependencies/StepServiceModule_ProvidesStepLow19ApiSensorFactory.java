/*
 * Supplies StepLow19ApiSensor by handing the Context from its provider to
 * StepServiceModule.providesStepLow19ApiSensor and rejecting a null result.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.serve.step.StepLow19ApiSensor;

public final class StepServiceModule_ProvidesStepLow19ApiSensorFactory implements Factory<StepLow19ApiSensor> {
  private final StepServiceModule module;

  /**
   * Consulted once per get call; the constructor only stores it.
   */
  private final Provider<Context> contextProvider;

  public StepServiceModule_ProvidesStepLow19ApiSensorFactory(StepServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepLow19ApiSensor get() {
    // Each call asks the module again, so whether dependents share one sensor is up to the module
    // method.
    return providesStepLow19ApiSensor(module, contextProvider.get());
  }

  public static StepServiceModule_ProvidesStepLow19ApiSensorFactory create(StepServiceModule module,
      Provider<Context> contextProvider) {
    return new StepServiceModule_ProvidesStepLow19ApiSensorFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; throws NullPointerException if the module
   * returns null.
   */
  public static StepLow19ApiSensor providesStepLow19ApiSensor(StepServiceModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesStepLow19ApiSensor(context));
  }
}
