/*
 * Provides PreloadingSessionFactory objects to Dagger from a single
 * PreloadingSessionComponentBuilder provider. get reads the builder and hands it to newInstance,
 * which calls the constructor, and create stores the provider for later get calls.
 */
package ru.lannera.trainer.fit.preloading.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionComponentBuilder;

public final class PreloadingSessionFactory_Factory implements Factory<PreloadingSessionFactory> {
  private final Provider<PreloadingSessionComponentBuilder> sessionComponentBuilderProvider;

  public PreloadingSessionFactory_Factory(
      Provider<PreloadingSessionComponentBuilder> sessionComponentBuilderProvider) {
    this.sessionComponentBuilderProvider = sessionComponentBuilderProvider;
  }

  @Override
  public PreloadingSessionFactory get() {
    // The builder is read when get runs, not when the factory is created. Whether separate
    // factories share one builder therefore depends on the binding behind the provider.
    return newInstance(sessionComponentBuilderProvider.get());
  }

  public static PreloadingSessionFactory_Factory create(
      Provider<PreloadingSessionComponentBuilder> sessionComponentBuilderProvider) {
    return new PreloadingSessionFactory_Factory(sessionComponentBuilderProvider);
  }

  public static PreloadingSessionFactory newInstance(
      PreloadingSessionComponentBuilder sessionComponentBuilder) {
    return new PreloadingSessionFactory(sessionComponentBuilder);
  }
}
