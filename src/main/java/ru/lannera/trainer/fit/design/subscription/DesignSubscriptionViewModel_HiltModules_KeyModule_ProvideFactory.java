/*
 * Exposes KeyModule.provide as a Dagger Factory of String: get and provide both return the view
 * model's class name after a non-null check. create hands out one shared instance, kept in
 * InstanceHolder.
 */
package ru.lannera.trainer.fit.design.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DesignSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
