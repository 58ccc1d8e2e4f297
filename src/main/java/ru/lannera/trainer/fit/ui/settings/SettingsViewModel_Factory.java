/*
 * Builds SettingsViewModel instances for Dagger. get() resolves a LocaleRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package ru.lannera.trainer.fit.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SettingsViewModel_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call asks the provider again, so whether instances share one repository depends on that
    // binding's scope.
    return newInstance(localeRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SettingsViewModel_Factory(localeRepositoryProvider);
  }

  public static SettingsViewModel newInstance(LocaleRepository localeRepository) {
    return new SettingsViewModel(localeRepository);
  }
}
