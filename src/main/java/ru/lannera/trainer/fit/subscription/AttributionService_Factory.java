/*
 * Dagger factory that builds an AttributionService from a Context. The factory keeps only the
 * Context provider. Each get() reads that provider once and passes the result to newInstance,
 * which calls the constructor directly.
 */
package ru.lannera.trainer.fit.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributionService_Factory implements Factory<AttributionService> {
  private final Provider<Context> contextProvider;

  public AttributionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttributionService get() {
    return newInstance(contextProvider.get());
  }

  public static AttributionService_Factory create(Provider<Context> contextProvider) {
    return new AttributionService_Factory(contextProvider);
  }

  public static AttributionService newInstance(Context context) {
    return new AttributionService(context);
  }
}
