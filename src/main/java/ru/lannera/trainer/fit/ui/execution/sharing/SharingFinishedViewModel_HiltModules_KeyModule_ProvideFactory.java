/*
 * Exposes the SharingFinishedViewModel key string as a Dagger Factory. create() returns the single
 * instance held by InstanceHolder, and both get() and the static provide() call
 * KeyModule.provide().
 */
package ru.lannera.trainer.fit.ui.execution.sharing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(SharingFinishedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
