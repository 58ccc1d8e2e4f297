/*
 * Supplies DeferredAppLinkRepository instances from a Context provider and a BoltsAppLinkRouter
 * provider. The providers are only stored at construction and are first read when get runs. get
 * asks each provider once, context first, and passes both values to newInstance.
 */
package ru.lannera.trainer.fit.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferredAppLinkRepository_Factory implements Factory<DeferredAppLinkRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<BoltsAppLinkRouter> boltsAppLinkRouterProvider;

  public DeferredAppLinkRepository_Factory(Provider<Context> contextProvider,
      Provider<BoltsAppLinkRouter> boltsAppLinkRouterProvider) {
    this.contextProvider = contextProvider;
    this.boltsAppLinkRouterProvider = boltsAppLinkRouterProvider;
  }

  /**
   * There is no caching, so every get constructs a new repository; if a provider throws, the
   * exception leaves get before anything is built.
   */
  @Override
  public DeferredAppLinkRepository get() {
    return newInstance(contextProvider.get(), boltsAppLinkRouterProvider.get());
  }

  public static DeferredAppLinkRepository_Factory create(Provider<Context> contextProvider,
      Provider<BoltsAppLinkRouter> boltsAppLinkRouterProvider) {
    return new DeferredAppLinkRepository_Factory(contextProvider, boltsAppLinkRouterProvider);
  }

  public static DeferredAppLinkRepository newInstance(Context context,
      BoltsAppLinkRouter boltsAppLinkRouter) {
    return new DeferredAppLinkRepository(context, boltsAppLinkRouter);
  }
}
