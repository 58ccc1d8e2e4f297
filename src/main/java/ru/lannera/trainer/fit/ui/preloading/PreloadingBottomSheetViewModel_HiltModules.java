/*
 * Registers PreloadingBottomSheetViewModel with Hilt in two parts: BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a string set.
 */
package ru.lannera.trainer.fit.ui.preloading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreloadingBottomSheetViewModel_HiltModules {
  private PreloadingBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel")
    public abstract ViewModel binds(PreloadingBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because the set entry and the map key refer
      // to one view model.
      return "ru.lannera.trainer.fit.ui.preloading.PreloadingBottomSheetViewModel";
    }
  }
}
