/*
 * Registers TaskComponentsViewModel in Hilt's view model lookup. KeyModule contributes its class
 * name to a string set, and BindsModule maps the view model under that same name, so the two
 * strings must stay identical.
 */
package ru.lannera.trainer.fit.ui.taskcomponents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskComponentsViewModel_HiltModules {
  private TaskComponentsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsViewModel")
    public abstract ViewModel binds(TaskComponentsViewModel vm);
  }
}
