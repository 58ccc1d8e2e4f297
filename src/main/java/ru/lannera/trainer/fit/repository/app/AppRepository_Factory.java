/*
 * Supplies AppRepository instances built from a Context and a LocaleRepository, each taken from
 * its own Provider. The constructor and create only store the providers. get reads the context,
 * then the locale repository, one call each, and forwards them to newInstance, which builds a new
 * AppRepository every time.
 */
package ru.lannera.trainer.fit.repository.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public AppRepository_Factory(Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(contextProvider.get(), localeRepositoryProvider.get());
  }

  public static AppRepository_Factory create(Provider<Context> contextProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AppRepository_Factory(contextProvider, localeRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, without going through the
   * providers.
   */
  public static AppRepository newInstance(Context context, LocaleRepository localeRepository) {
    return new AppRepository(context, localeRepository);
  }
}
