/*
 * Builds AppRatingViewModel instances from an AppRepository provider. create only stores the
 * provider, and no repository is fetched until get runs. get then passes the repository to
 * newInstance, which calls the constructor.
 */
package ru.lannera.trainer.fit.ui.rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.app.AppRepository;

public final class AppRatingViewModel_Factory implements Factory<AppRatingViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public AppRatingViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppRatingViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static AppRatingViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new AppRatingViewModel_Factory(appRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a provider.
   */
  public static AppRatingViewModel newInstance(AppRepository appRepository) {
    return new AppRatingViewModel(appRepository);
  }
}
