/*
 * Registers ExercisesListViewModel with Hilt's view-model lookup. KeyModule adds its class name to
 * a set of strings, and BindsModule binds the instance into a ViewModel map under that name.
 */
package ru.lannera.trainer.fit.ui.exercises;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExercisesListViewModel_HiltModules {
  private ExercisesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds() so the set entry and the map entry name one view
      // model.
      return "ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.exercises.ExercisesListViewModel")
    public abstract ViewModel binds(ExercisesListViewModel vm);
  }
}
