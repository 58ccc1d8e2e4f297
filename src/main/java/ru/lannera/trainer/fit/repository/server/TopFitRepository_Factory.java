/*
 * Supplies TopFitRepository instances from a TopFitInterface provider and an AnalyticsModule
 * provider. get reads both, the interface first, and passes them to newInstance, which constructs
 * a new repository on every call.
 */
package ru.lannera.trainer.fit.repository.server;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;

public final class TopFitRepository_Factory implements Factory<TopFitRepository> {
  private final Provider<TopFitInterface> topFitInterfaceProvider;

  /**
   * The value from this provider becomes the second constructor argument of TopFitRepository.
   */
  private final Provider<AnalyticsModule> analyticsGatewayProvider;

  public TopFitRepository_Factory(Provider<TopFitInterface> topFitInterfaceProvider,
      Provider<AnalyticsModule> analyticsGatewayProvider) {
    this.topFitInterfaceProvider = topFitInterfaceProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TopFitRepository get() {
    return newInstance(topFitInterfaceProvider.get(), analyticsGatewayProvider.get());
  }

  public static TopFitRepository_Factory create(Provider<TopFitInterface> topFitInterfaceProvider,
      Provider<AnalyticsModule> analyticsGatewayProvider) {
    return new TopFitRepository_Factory(topFitInterfaceProvider, analyticsGatewayProvider);
  }

  /**
   * Argument order matters here: TopFitInterface comes first and AnalyticsModule second, matching
   * the order the TopFitRepository constructor takes them.
   */
  public static TopFitRepository newInstance(TopFitInterface topFitInterface,
      AnalyticsModule analyticsGateway) {
    return new TopFitRepository(topFitInterface, analyticsGateway);
  }
}
