/*
 * Registers ExecuteViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class name to a set of strings, and BindsModule puts the instance into a map of
 * ViewModel under that name.
 */
package ru.lannera.trainer.fit.ui.execution.exercise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExecuteViewModel_HiltModules {
  private ExecuteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must equal the StringKey below, or the set entry and the map entry name
      // different keys.
      return "ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.execution.exercise.ExecuteViewModel")
    public abstract ViewModel binds(ExecuteViewModel vm);
  }
}
