/*
 * Registers StatisticsViewModel with Hilt's ViewModel lookup. BindsModule adds it to a
 * String-keyed map of ViewModel bindings, and KeyModule contributes the same class-name string to
 * a set of keys.
 */
package ru.lannera.trainer.fit.ui.main.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatisticsViewModel_HiltModules {
  private StatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to match KeyModule's string exactly, or the view model cannot be matched to
     * its key.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel")
    public abstract ViewModel binds(StatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.main.statistics.StatisticsViewModel";
    }
  }
}
