/*
 * Fills WeightChartFragment's weightRepository from a Provider. create wraps the provider; each
 * injectMembers call asks it for a repository and passes that to the static
 * injectWeightRepository, which does the assignment. The static method can also be called on its
 * own with a repository already in hand.
 */
package ru.lannera.trainer.fit.ui.weight;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.WeightRepository;

/**
 * Assigns the weightRepository field after the fragment exists. The lateinit field is public in
 * Kotlin, so the direct assignment below compiles.
 */
public final class WeightChartFragment_MembersInjector implements MembersInjector<WeightChartFragment> {
  private final Provider<WeightRepository> weightRepositoryProvider;

  public WeightChartFragment_MembersInjector(Provider<WeightRepository> weightRepositoryProvider) {
    this.weightRepositoryProvider = weightRepositoryProvider;
  }

  public static MembersInjector<WeightChartFragment> create(
      Provider<WeightRepository> weightRepositoryProvider) {
    return new WeightChartFragment_MembersInjector(weightRepositoryProvider);
  }

  @Override
  public void injectMembers(WeightChartFragment instance) {
    // get is called on every injectMembers call, so whether fragments share one repository depends
    // on the provider's binding.
    injectWeightRepository(instance, weightRepositoryProvider.get());
  }

  public static void injectWeightRepository(WeightChartFragment instance,
      WeightRepository weightRepository) {
    instance.weightRepository = weightRepository;
  }
}
