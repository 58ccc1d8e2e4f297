/*
 * Registers AbstractPreloadingViewModel through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package ru.lannera.trainer.fit.preloading.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AbstractPreloadingViewModel_HiltModules {
  private AbstractPreloadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns are the same literal, so keep them
     * identical if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel")
    public abstract ViewModel binds(AbstractPreloadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingViewModel";
    }
  }
}
