/*
 * Dagger factory for AmendLanguageViewModel, whose only dependency is a LocaleRepository. create()
 * keeps the provider, and each get() reads it and returns a new view model from newInstance. The
 * repository is shared only if the provider itself returns the same object.
 */
package ru.lannera.trainer.fit.ui.amendlanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;

public final class AmendLanguageViewModel_Factory implements Factory<AmendLanguageViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public AmendLanguageViewModel_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AmendLanguageViewModel get() {
    return newInstance(localeRepositoryProvider.get());
  }

  public static AmendLanguageViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AmendLanguageViewModel_Factory(localeRepositoryProvider);
  }

  public static AmendLanguageViewModel newInstance(LocaleRepository localeRepository) {
    return new AmendLanguageViewModel(localeRepository);
  }
}
