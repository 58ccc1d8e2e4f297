/*
 * Exposes the SelectDayViewModel key string as a Dagger Factory. create returns one shared
 * instance held in a nested class.
 */
package ru.lannera.trainer.fit.ui.selectday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so a null key
    // fails here.
    return Preconditions.checkNotNullFromProvides(SelectDayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first used, which is the first call to
     * create.
     */
    private static final SelectDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
