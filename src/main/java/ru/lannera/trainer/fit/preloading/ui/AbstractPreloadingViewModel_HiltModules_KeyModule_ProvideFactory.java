/*
 * Exposes KeyModule's class-name string as a Dagger Factory: get and the static provide both call
 * KeyModule.provide and reject a null result through Preconditions. create always returns the one
 * shared instance held in InstanceHolder.
 */
package ru.lannera.trainer.fit.preloading.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbstractPreloadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AbstractPreloadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AbstractPreloadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the shared instance until create first touches it, and the
   * JVM runs that class initialization only once.
   */
  private static final class InstanceHolder {
    private static final AbstractPreloadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbstractPreloadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
