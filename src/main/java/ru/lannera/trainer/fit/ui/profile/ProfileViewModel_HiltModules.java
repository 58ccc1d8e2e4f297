/*
 * Registers ProfileViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts it into a String-keyed map of ViewModel bindings, and KeyModule adds the same
 * name to a set of strings.
 */
package ru.lannera.trainer.fit.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.ui.profile.ProfileViewModel";
    }
  }
}
