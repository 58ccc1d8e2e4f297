/*
 * Registers Onboarding2ViewModel with Hilt in two parts: BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package ru.lannera.trainer.fit.ui.onboarding2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Onboarding2ViewModel_HiltModules {
  private Onboarding2ViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel")
    public abstract ViewModel binds(Onboarding2ViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both strings name the same view
      // model.
      return "ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel";
    }
  }
}
