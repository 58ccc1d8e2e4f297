/*
 * Builds SubscriptionViewModel instances for dependency injection. create wraps three providers in
 * a factory. Each get call pulls a value from every provider and passes the values to newInstance,
 * which calls the constructor. The first and third providers share the type PurchaseService, so
 * argument order alone decides which becomes purchaseService and which userService.
 */
package ru.lannera.trainer.fit.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.subscription.PurchaseService;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  /**
   * This has the same type as purchaseServiceProvider, so the compiler cannot catch a swap between
   * the two.
   */
  private final Provider<PurchaseService> userServiceProvider;

  public SubscriptionViewModel_Factory(Provider<PurchaseService> purchaseServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<PurchaseService> userServiceProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.eventFacadeProvider = eventFacadeProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The providers are queried on every call, so whether the services are shared between view
    // models depends on how they are bound.
    return newInstance(purchaseServiceProvider.get(), eventFacadeProvider.get(), userServiceProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider,
      Provider<PurchaseService> userServiceProvider) {
    return new SubscriptionViewModel_Factory(purchaseServiceProvider, eventFacadeProvider, userServiceProvider);
  }

  /**
   * This is static, so callers that already hold resolved services can build the model without
   * going through providers.
   */
  public static SubscriptionViewModel newInstance(PurchaseService purchaseService,
      AnalyticsModule eventFacade, PurchaseService userService) {
    return new SubscriptionViewModel(purchaseService, eventFacade, userService);
  }
}
