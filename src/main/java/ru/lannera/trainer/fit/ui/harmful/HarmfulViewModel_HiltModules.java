/*
 * Registers HarmfulViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package ru.lannera.trainer.fit.ui.harmful;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HarmfulViewModel_HiltModules {
  private HarmfulViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string equals the one KeyModule.provide returns. If one is changed without the
     * other, the map entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel")
    public abstract ViewModel binds(HarmfulViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.harmful.HarmfulViewModel";
    }
  }
}
