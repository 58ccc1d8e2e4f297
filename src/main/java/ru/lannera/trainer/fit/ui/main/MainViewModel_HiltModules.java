/*
 * Registers MainViewModel for Hilt's view model lookup. BindsModule binds the instance into a
 * string-keyed ViewModel map, and KeyModule contributes the same class name to a set of keys.
 */
package ru.lannera.trainer.fit.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name, which must stay identical to the string
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key in BindsModule; a rename of the view model class must update
      // both.
      return "ru.lannera.trainer.fit.ui.main.MainViewModel";
    }
  }
}
