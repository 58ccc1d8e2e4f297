package ru.lannera.trainer.fit.ui.weight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeightViewModel_HiltModules {
  private WeightViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers WeightViewModel in the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.weight.WeightViewModel")
    public abstract ViewModel binds(WeightViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds() exactly, because the key set and the map entry are
      // matched by this name.
      return "ru.lannera.trainer.fit.ui.weight.WeightViewModel";
    }
  }
}
