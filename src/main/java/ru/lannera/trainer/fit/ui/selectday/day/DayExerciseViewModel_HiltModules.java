/*
 * Registers DayExerciseViewModel with Dagger multibindings. BindsModule maps its fully qualified
 * class name to the view model in a String-keyed ViewModel map, and KeyModule adds the same name
 * to a set of strings.
 */
package ru.lannera.trainer.fit.ui.selectday.day;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DayExerciseViewModel_HiltModules {
  private DayExerciseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel")
    public abstract ViewModel binds(DayExerciseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.selectday.day.DayExerciseViewModel";
    }
  }
}
