/*
 * Registers SelectLanguageViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to a set of strings, and BindsModule puts the view model into a ViewModel map under that same
 * name, so the two strings must stay identical for the lookup to match.
 */
package ru.lannera.trainer.fit.ui.selectlanguage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectLanguageViewModel_HiltModules {
  private SelectLanguageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageViewModel")
    public abstract ViewModel binds(SelectLanguageViewModel vm);
  }
}
