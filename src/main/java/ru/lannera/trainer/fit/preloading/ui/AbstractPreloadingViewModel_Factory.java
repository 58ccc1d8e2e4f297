/*
 * Constructs AbstractPreloadingViewModel from a preloading session factory, a preloading data
 * source and a locale repository, each read from its own provider. On every call, get reads all
 * three in the order they are declared and forwards them to newInstance, which runs the
 * constructor. create only records the providers. This view-model class is also the one that
 * AbstractPreloadingViewModel_HiltModules binds into its ViewModel map.
 */
package ru.lannera.trainer.fit.preloading.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;
import ru.lannera.trainer.fit.preloading.PreloadingDataSource;
import ru.lannera.trainer.fit.preloading.factory.PreloadingSessionFactory;

public final class AbstractPreloadingViewModel_Factory implements Factory<AbstractPreloadingViewModel> {
  /**
   * The providers are kept rather than read in the constructor, so none of the three dependencies
   * is obtained until get runs.
   */
  private final Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider;

  private final Provider<PreloadingDataSource> preloadingDataSourceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public AbstractPreloadingViewModel_Factory(
      Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider,
      Provider<PreloadingDataSource> preloadingDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.preloadingSessionFactoryProvider = preloadingSessionFactoryProvider;
    this.preloadingDataSourceProvider = preloadingDataSourceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AbstractPreloadingViewModel get() {
    // Each call builds a separate view model, and this factory holds no instance, so any reuse has
    // to come from whatever keeps the result.
    return newInstance(preloadingSessionFactoryProvider.get(), preloadingDataSourceProvider.get(), localeRepositoryProvider.get());
  }

  public static AbstractPreloadingViewModel_Factory create(
      Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider,
      Provider<PreloadingDataSource> preloadingDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AbstractPreloadingViewModel_Factory(preloadingSessionFactoryProvider, preloadingDataSourceProvider, localeRepositoryProvider);
  }

  public static AbstractPreloadingViewModel newInstance(
      PreloadingSessionFactory preloadingSessionFactory, PreloadingDataSource preloadingDataSource,
      LocaleRepository localeRepository) {
    return new AbstractPreloadingViewModel(preloadingSessionFactory, preloadingDataSource, localeRepository);
  }
}
