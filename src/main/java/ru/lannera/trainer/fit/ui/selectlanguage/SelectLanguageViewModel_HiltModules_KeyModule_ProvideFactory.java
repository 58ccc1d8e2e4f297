/*
 * Supplies the view model's key string as a Dagger Factory. create() returns one shared instance,
 * and provide() forwards to KeyModule.provide() but rejects a null result through Dagger's
 * precondition check.
 */
package ru.lannera.trainer.fit.ui.selectlanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectLanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
