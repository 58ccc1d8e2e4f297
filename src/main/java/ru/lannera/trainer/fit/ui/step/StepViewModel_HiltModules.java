/*
 * Registers StepViewModel with Hilt. KeyModule adds its class name to a string set, and
 * BindsModule binds the view model into a ViewModel map keyed by that identical name.
 */
package ru.lannera.trainer.fit.ui.step;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StepViewModel_HiltModules {
  private StepViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.step.StepViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.step.StepViewModel")
    public abstract ViewModel binds(StepViewModel vm);
  }
}
