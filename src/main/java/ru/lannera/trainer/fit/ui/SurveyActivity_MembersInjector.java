/*
 * Fills SurveyActivity's appRepository field from an AppRepository provider. injectMembers reads
 * the provider and delegates to the static injectAppRepository, which writes the field.
 */
package ru.lannera.trainer.fit.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.app.AppRepository;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SurveyActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<SurveyActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new SurveyActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(SurveyActivity instance, AppRepository appRepository) {
    // This assigns the field directly, so appRepository cannot be private in SurveyActivity, and
    // it stays unset until injection runs.
    instance.appRepository = appRepository;
  }
}
