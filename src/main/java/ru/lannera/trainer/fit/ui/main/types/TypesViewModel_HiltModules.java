/*
 * Registers TypesViewModel with Hilt's ViewModel lookup: BindsModule adds it to a String-keyed
 * ViewModel map, and KeyModule adds its class-name key to a set.
 */
package ru.lannera.trainer.fit.ui.main.types;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TypesViewModel_HiltModules {
  private TypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.main.types.TypesViewModel")
    public abstract ViewModel binds(TypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the map key in BindsModule; the two must stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.main.types.TypesViewModel";
    }
  }
}
