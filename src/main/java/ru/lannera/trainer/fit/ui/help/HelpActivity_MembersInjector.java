/*
 * Fills the appRepository field of a HelpActivity that already exists. injectMembers resolves the
 * provider once per call and hands the result to the static injectAppRepository, which assigns the
 * field directly.
 */
package ru.lannera.trainer.fit.ui.help;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.app.AppRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public HelpActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new HelpActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // The provider is queried on every injection, so injecting the same activity twice may assign
    // a different instance, depending on the provider's scope.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(HelpActivity instance, AppRepository appRepository) {
    // Writes the field directly, so appRepository has to be non-private and visible from this
    // package.
    instance.appRepository = appRepository;
  }
}
