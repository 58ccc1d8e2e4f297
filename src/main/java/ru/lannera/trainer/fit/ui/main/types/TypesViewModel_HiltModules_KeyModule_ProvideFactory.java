/*
 * Supplies the TypesViewModel key string as a Dagger Factory by delegating to KeyModule.provide
 * from both get() and the static provide().
 */
package ru.lannera.trainer.fit.ui.main.types;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so consumers of the key set never receive null.
    return Preconditions.checkNotNullFromProvides(TypesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
