/*
 * Builds DesignSubscriptionViewModel instances for Dagger: get() asks each held provider for a
 * PurchaseService and an AnalyticsModule, then passes both to the constructor through newInstance.
 * The providers are fixed at construction and asked again on every call, so each get() yields a
 * new view model.
 */
package ru.lannera.trainer.fit.design.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.subscription.PurchaseService;

public final class DesignSubscriptionViewModel_Factory implements Factory<DesignSubscriptionViewModel> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  /**
   * Supplies the AnalyticsModule that the view model's constructor takes as its second argument.
   */
  private final Provider<AnalyticsModule> eventFacadeProvider;

  public DesignSubscriptionViewModel_Factory(Provider<PurchaseService> purchaseServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public DesignSubscriptionViewModel get() {
    return newInstance(purchaseServiceProvider.get(), eventFacadeProvider.get());
  }

  public static DesignSubscriptionViewModel_Factory create(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new DesignSubscriptionViewModel_Factory(purchaseServiceProvider, eventFacadeProvider);
  }

  public static DesignSubscriptionViewModel newInstance(PurchaseService purchaseService,
      AnalyticsModule eventFacade) {
    return new DesignSubscriptionViewModel(purchaseService, eventFacade);
  }
}
