/*
 * Produces Onboarding2ViewModel instances for Dagger from three providers: a weight repository, a
 * testing manager and an analytics module. create wraps the providers once, and each get call then
 * pulls a value from every provider and passes them through newInstance to the constructor, so
 * every get yields a new view model object.
 */
package ru.lannera.trainer.fit.ui.onboarding2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.event.AnalyticsModule;
import ru.lannera.trainer.fit.repository.WeightRepository;
import ru.lannera.trainer.fit.testing.TestingManager;

public final class Onboarding2ViewModel_Factory implements Factory<Onboarding2ViewModel> {
  private final Provider<WeightRepository> weightRepositoryProvider;

  private final Provider<TestingManager> testingManagerProvider;

  private final Provider<AnalyticsModule> eventFacadeProvider;

  public Onboarding2ViewModel_Factory(Provider<WeightRepository> weightRepositoryProvider,
      Provider<TestingManager> testingManagerProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    this.weightRepositoryProvider = weightRepositoryProvider;
    this.testingManagerProvider = testingManagerProvider;
    this.eventFacadeProvider = eventFacadeProvider;
  }

  @Override
  public Onboarding2ViewModel get() {
    // The providers are queried on every call, not in the constructor, so each view model receives
    // whatever its providers supply at that moment.
    return newInstance(weightRepositoryProvider.get(), testingManagerProvider.get(), eventFacadeProvider.get());
  }

  public static Onboarding2ViewModel_Factory create(
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<TestingManager> testingManagerProvider,
      Provider<AnalyticsModule> eventFacadeProvider) {
    return new Onboarding2ViewModel_Factory(weightRepositoryProvider, testingManagerProvider, eventFacadeProvider);
  }

  /**
   * Lets callers build the view model from ready instances without providers; argument order
   * matches the constructor.
   */
  public static Onboarding2ViewModel newInstance(WeightRepository weightRepository,
      TestingManager testingManager, AnalyticsModule eventFacade) {
    return new Onboarding2ViewModel(weightRepository, testingManager, eventFacade);
  }
}
