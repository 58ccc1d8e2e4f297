/*
 * Sets the weightRepository field of a ProfileActivity. injectMembers draws one value from the
 * stored Provider on each call and hands it to the static setter.
 */
package ru.lannera.trainer.fit.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.WeightRepository;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<WeightRepository> weightRepositoryProvider;

  public ProfileActivity_MembersInjector(Provider<WeightRepository> weightRepositoryProvider) {
    this.weightRepositoryProvider = weightRepositoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<WeightRepository> weightRepositoryProvider) {
    return new ProfileActivity_MembersInjector(weightRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The provider is queried at injection time rather than at construction, so the repository is
    // not resolved until an activity is injected.
    injectWeightRepository(instance, weightRepositoryProvider.get());
  }

  public static void injectWeightRepository(ProfileActivity instance,
      WeightRepository weightRepository) {
    // Assigns the field directly, so the field must be reachable from this package.
    instance.weightRepository = weightRepository;
  }
}
