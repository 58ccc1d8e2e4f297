/*
 * Hands Dagger the HarmfulViewModel key string as a Factory, delegating to KeyModule.provide
 * through one shared, stateless instance.
 */
package ru.lannera.trainer.fit.ui.harmful;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HarmfulViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HarmfulViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the shared instance until create is first called. JVM class
    // initialization makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(HarmfulViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HarmfulViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HarmfulViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
