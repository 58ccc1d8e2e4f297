/*
 * Dagger factory for the string contributed by KeyModule, shared as one instance.
 */
package ru.lannera.trainer.fit.ui.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Onboarding2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Onboarding2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(Onboarding2ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Onboarding2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Onboarding2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
