/*
 * Builds SelectLanguageViewModel instances for Dagger. get() takes a LocaleRepository from the
 * held provider and passes it to newInstance, which calls the constructor directly; create() wraps
 * a provider in a new factory.
 */
package ru.lannera.trainer.fit.ui.selectlanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SelectLanguageViewModel_Factory(
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // The repository is resolved on every call, so the scope of the LocaleRepository binding
    // decides whether view models share one instance.
    return newInstance(localeRepositoryProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SelectLanguageViewModel_Factory(localeRepositoryProvider);
  }

  public static SelectLanguageViewModel newInstance(LocaleRepository localeRepository) {
    return new SelectLanguageViewModel(localeRepository);
  }
}
