/*
 * Wraps the RestViewModel key string as a Dagger Factory. create() hands out one instance kept in
 * InstanceHolder, and get() and provide() both read KeyModule.provide().
 */
package ru.lannera.trainer.fit.ui.execution.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(RestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
