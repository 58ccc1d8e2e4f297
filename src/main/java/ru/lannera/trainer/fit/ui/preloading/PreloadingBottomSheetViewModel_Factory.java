/*
 * Produces PreloadingBottomSheetViewModel instances for Dagger from five providers: a database
 * repository, a preloading session factory, a player factory, a progressive media source factory
 * and a locale repository. create stores the providers without resolving them, and each get call
 * resolves all five and hands them to newInstance, which calls the constructor. Every get
 * therefore yields a new view model object.
 */
package ru.lannera.trainer.fit.ui.preloading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;
import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.preloading.factory.PreloadingSessionFactory;
import ru.lannera.trainer.fit.video.PlayerFactory;
import ru.lannera.trainer.fit.video.ProgressiveMediaSourceFactory;

public final class PreloadingBottomSheetViewModel_Factory implements Factory<PreloadingBottomSheetViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public PreloadingBottomSheetViewModel_Factory(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.preloadingSessionFactoryProvider = preloadingSessionFactoryProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public PreloadingBottomSheetViewModel get() {
    // All five providers are resolved on each call, left to right in constructor order; if any
    // provider throws, no view model is built and the exception reaches the caller.
    return newInstance(databaseRepositoryProvider.get(), preloadingSessionFactoryProvider.get(), playerFactoryProvider.get(), mediaSourceFactoryProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Only wraps the providers, so creating the factory touches no dependency until get is called.
   */
  public static PreloadingBottomSheetViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<ProgressiveMediaSourceFactory> mediaSourceFactoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new PreloadingBottomSheetViewModel_Factory(databaseRepositoryProvider, preloadingSessionFactoryProvider, playerFactoryProvider, mediaSourceFactoryProvider, localeRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing providers; the parameter order
   * must match the constructor's.
   */
  public static PreloadingBottomSheetViewModel newInstance(DatabaseRepository databaseRepository,
      PreloadingSessionFactory preloadingSessionFactory, PlayerFactory playerFactory,
      ProgressiveMediaSourceFactory mediaSourceFactory, LocaleRepository localeRepository) {
    return new PreloadingBottomSheetViewModel(databaseRepository, preloadingSessionFactory, playerFactory, mediaSourceFactory, localeRepository);
  }
}
