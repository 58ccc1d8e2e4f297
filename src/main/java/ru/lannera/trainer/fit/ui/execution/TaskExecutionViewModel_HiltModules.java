package ru.lannera.trainer.fit.ui.execution;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskExecutionViewModel_HiltModules {
  private TaskExecutionViewModel_HiltModules() {
  }

  /**
   * Adds the view model's class name to the key set Hilt uses to recognise injectable view models.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the KeyModule string exactly, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel")
    public abstract ViewModel binds(TaskExecutionViewModel vm);
  }
}
