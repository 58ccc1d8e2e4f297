/*
 * Two Dagger modules register SubscriptionViewModel with Hilt. BindsModule puts the model into a
 * map of ViewModel entries keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package ru.lannera.trainer.fit.utils;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by provide are the same class name, so renaming or
     * moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.utils.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.utils.SubscriptionViewModel";
    }
  }
}
