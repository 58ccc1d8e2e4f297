/*
 * Registers RestViewModel with Hilt's view-model lookup. KeyModule contributes its class name to a
 * set of strings, while BindsModule binds the instance into a map of ViewModel keyed by that name.
 */
package ru.lannera.trainer.fit.ui.execution.rest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestViewModel_HiltModules {
  private RestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds() so both entries refer to one view model.
      return "ru.lannera.trainer.fit.ui.execution.rest.RestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.execution.rest.RestViewModel")
    public abstract ViewModel binds(RestViewModel vm);
  }
}
