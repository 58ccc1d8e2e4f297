/*
 * Exposes the StepViewModel key string as a Dagger Factory. create() returns a single shared
 * instance, and provide() null-checks the value from KeyModule.provide().
 */
package ru.lannera.trainer.fit.ui.step;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final StepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
