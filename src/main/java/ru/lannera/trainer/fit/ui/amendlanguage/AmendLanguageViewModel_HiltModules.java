/*
 * Registers AmendLanguageViewModel with Dagger in two parts. KeyModule adds the view model's fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same string key.
 */
package ru.lannera.trainer.fit.ui.amendlanguage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmendLanguageViewModel_HiltModules {
  private AmendLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageViewModel")
    public abstract ViewModel binds(AmendLanguageViewModel viewModel);
  }
}
