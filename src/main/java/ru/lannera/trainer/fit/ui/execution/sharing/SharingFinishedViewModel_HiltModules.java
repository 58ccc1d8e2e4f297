/*
 * Registers SharingFinishedViewModel with Hilt's view-model lookup via two Dagger modules.
 * KeyModule adds the class name to a string set, and BindsModule puts the instance into a
 * ViewModel map under the same name.
 */
package ru.lannera.trainer.fit.ui.execution.sharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharingFinishedViewModel_HiltModules {
  private SharingFinishedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds() so the key and the binding line up.
      return "ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedViewModel")
    public abstract ViewModel binds(SharingFinishedViewModel vm);
  }
}
