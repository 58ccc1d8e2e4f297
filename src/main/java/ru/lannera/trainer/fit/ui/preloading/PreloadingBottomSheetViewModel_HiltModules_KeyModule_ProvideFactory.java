/*
 * Dagger factory for the key string from KeyModule, exposed as one shared instance.
 */
package ru.lannera.trainer.fit.ui.preloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreloadingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreloadingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, creating the instance lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of passing a null on.
    return Preconditions.checkNotNullFromProvides(PreloadingBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreloadingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreloadingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
