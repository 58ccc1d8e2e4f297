/*
 * Dagger factory for PurchaseService, holding one provider per constructor argument: analytics,
 * attribution, user service and Context. Each get() reads all four providers in that order and
 * hands the results to newInstance. The factory itself keeps no built instance, so whether these
 * services are shared depends only on the providers passed to create.
 */
package ru.lannera.trainer.fit.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;

public final class PurchaseService_Factory implements Factory<PurchaseService> {
  /**
   * Named as an analytics service, but it yields the AnalyticsModule that PurchaseService takes as
   * its first argument.
   */
  private final Provider<AnalyticsModule> analyticsServiceProvider;

  private final Provider<AttributionService> attributionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  public PurchaseService_Factory(Provider<AnalyticsModule> analyticsServiceProvider,
      Provider<AttributionService> attributionServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.attributionServiceProvider = attributionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseService get() {
    // The argument order here must match newInstance and the PurchaseService constructor.
    return newInstance(analyticsServiceProvider.get(), attributionServiceProvider.get(), userServiceProvider.get(), contextProvider.get());
  }

  public static PurchaseService_Factory create(
      Provider<AnalyticsModule> analyticsServiceProvider,
      Provider<AttributionService> attributionServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new PurchaseService_Factory(analyticsServiceProvider, attributionServiceProvider, userServiceProvider, contextProvider);
  }

  public static PurchaseService newInstance(AnalyticsModule analyticsService,
      AttributionService attributionService, UserService userService, Context context) {
    return new PurchaseService(analyticsService, attributionService, userService, context);
  }
}
