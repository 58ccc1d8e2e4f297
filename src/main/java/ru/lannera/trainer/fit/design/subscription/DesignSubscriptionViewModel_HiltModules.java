/*
 * Registers DesignSubscriptionViewModel with Hilt through two Dagger modules: KeyModule adds the
 * class name to a set of strings, and BindsModule puts the view model into a ViewModel map under
 * that name. Both strings are identical, so the set entry and the map key name the same view
 * model.
 */
package ru.lannera.trainer.fit.design.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DesignSubscriptionViewModel_HiltModules {
  private DesignSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel")
    public abstract ViewModel binds(DesignSubscriptionViewModel vm);
  }
}
