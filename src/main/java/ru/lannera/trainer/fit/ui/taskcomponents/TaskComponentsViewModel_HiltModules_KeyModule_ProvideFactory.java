/*
 * Provides the TaskComponentsViewModel key string as a Dagger Factory. create() hands out one
 * shared instance, and provide() forwards to KeyModule.provide() but throws if the result is null.
 */
package ru.lannera.trainer.fit.ui.taskcomponents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskComponentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskComponentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskComponentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TaskComponentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskComponentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
