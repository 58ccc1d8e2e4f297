/*
 * Factory that exposes KeyModule.provide() as a Factory<String>. create() returns the single
 * shared instance held in InstanceHolder. provide() passes the key through
 * checkNotNullFromProvides, which throws if the module method returns null.
 */
package ru.lannera.trainer.fit.ui.amendlanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmendLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmendLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmendLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AmendLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmendLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
