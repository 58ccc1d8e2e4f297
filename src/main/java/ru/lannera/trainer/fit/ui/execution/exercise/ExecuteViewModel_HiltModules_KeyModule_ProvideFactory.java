/*
 * Exposes the ExecuteViewModel key string as a Dagger Factory. create() returns one shared
 * instance held by InstanceHolder, and get() and the static provide() both delegate to
 * KeyModule.provide().
 */
package ru.lannera.trainer.fit.ui.execution.exercise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecuteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExecuteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ExecuteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExecuteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExecuteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
